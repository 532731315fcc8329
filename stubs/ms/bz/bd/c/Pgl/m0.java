/*
 * Stand-in for the mobile-security SDK's session handle (the real SDK can't be had here): it keeps
 * the scene it is told, signs a request with the session id, and hands reports to the session's
 * engine.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import com.welravel.sdk.core.msb_lq;

import java.util.HashMap;
import java.util.Map;

public class m0 implements n0.pgla {
    final a session;
    final Context context;
    final long registeredAt;
    String scene;

    m0(a session, Context context, Long registeredAt) {
        this.session = session;
        this.context = context;
        this.registeredAt = registeredAt;
    }

    private String sid() {
        return session.msb_a == null || session.msb_a.isEmpty() ? session.msb_g : session.msb_a;
    }

    @Override
    public void f(String scene) {
        this.scene = scene;
    }

    @Override
    public Map<String, String> u(String url, byte[] body) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Sid", sid());
        headers.put("X-Sign", Integer.toHexString((url + sid()).hashCode() ^ (body == null ? 0 : java.util.Arrays.hashCode(body))));
        return headers;
    }

    @Override
    public void u(String report) {
        msb_lq.msb_b(sid()).u(report);
    }
}
