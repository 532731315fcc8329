/*
 * Checks classes directly, without going through the app: EventMetadataDto's JSON round trip,
 * EventBuilder's defaults, CacheManager's merging of settings, and the msb_ calls in this package,
 * including their rejection of bad arguments. Each test builds its own objects and asserts on
 * their fields or return values.
 */
package ms.bz.bd.c.Pgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.bytedance.sdk.cache.CacheManager;
import com.supersonic.wisdom.library.domain.events.dto.EventMetadataDto;
import com.welravel.sdk.core.AdListener;
import com.welravel.sdk.core.AdRecord;
import com.welravel.sdk.core.AdSource;
import com.welravel.sdk.core.AdStatus;
import com.welravel.sdk.core.EventBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoCallerPartsTest {
    @Test
    public void eventMetadataRoundTripsUnderItsKeys() throws Exception {
        EventMetadataDto dto = new EventMetadataDto();
        dto.osver = "15";
        dto.abid = "ab";
        dto.sdkVersionId = 7;
        JSONObject json = dto.toJson();
        // The JSON keys differ from the field names in case, as osver is written as "osVer" and
        // abid as "abId".
        assertEquals("15", json.getString("osVer"));
        assertEquals("ab", json.getString("abId"));
        // bundle was never set, so no key is written for it.
        assertFalse(json.has("bundle"));
        EventMetadataDto back = new EventMetadataDto();
        back.fromJson(json);
        assertEquals("15", back.osver);
        assertEquals("ab", back.abid);
        assertEquals(7, back.sdkVersionId);
        // With no bundle key in the JSON, fromJson leaves bundle as an empty string rather than
        // null.
        assertEquals("", back.bundle);
    }

    @Test
    public void eventBuilderCarriesValuesAndDefaults() {
        AdRecord record = new EventBuilder().setPlacement("p").setValue(3).build();
        assertEquals("p", record.placement);
        assertEquals(3, record.value);
        // Fields the builder never set keep their defaults.
        assertEquals(AdSource.NO_VALUE, record.status);
        assertEquals(AdStatus.NO_VALUE, record.result);
        assertEquals(AdListener.CLICK, record.type);
    }

    @Test
    public void cacheManagerMergesSettings() {
        CacheManager cache = new CacheManager();
        cache.addSettings(Collections.singletonMap("a", "1"));
        // A later map overwrites an existing key's value, while keys from earlier maps remain.
        cache.addSettings(Collections.singletonMap("a", "2"));
        cache.addSettings(Collections.singletonMap("b", "3"));
        assertEquals("2", cache.getSettings().get("a"));
        assertEquals("3", cache.getSettings().get("b"));
    }

    @Test
    public void securitySessionsRegisterOnceAndDeliverTokens() {
        Context context = RuntimeEnvironment.getApplication();
        a params = new a();
        params.msb_a = "sid-1";
        List<String> tokens = new ArrayList<>();
        params.msb_o.add(tokens::add);
        assertNull(n0.msb_a("sid-1"));
        assertTrue(n0.msb_a(context, params, "ak", "product"));
        assertFalse(n0.msb_a(context, params, "ak", "product"));
        assertNotNull(n0.msb_a("sid-1"));
        assertNull(n0.msb_a("other"));
        n0.msb_b("sid-1");
        n0.msb_c("token");
        n0.msb_c("");
        assertEquals(Collections.singletonList("token"), tokens);
        a empty = new a();
        // Each row gives the context and params for one call that must throw NullPointerException.
        for (Object[] bad : new Object[][] {{null, params}, {context, null}, {context, empty}}) {
            try {
                n0.msb_a((Context) bad[0], (a) bad[1], "ak", "product");
                // fail is reached only if the call returns normally; the catch lets the loop go on
                // to the next row.
                fail();
            } catch (NullPointerException expected) {
                // null context, null params or an empty sid
            }
        }
    }
}
