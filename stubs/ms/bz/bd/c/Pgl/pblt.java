/* Stand-in for the mobile-security SDK's app-key store (the real SDK can't be had here). */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class pblt {
    public static String appKey;

    public static void msb_a(Context context, String ak) {
        appKey = ak;
    }
}
