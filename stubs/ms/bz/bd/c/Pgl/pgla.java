/* Stand-in for the mobile-security SDK's context holder (the real SDK can't be had here). */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class pgla {
    private static final pgla instance = new pgla();
    private Context context;

    public static pgla msb_b() {
        return instance;
    }

    public void msb_a(Context context) {
        this.context = context;
    }

    public Context msb_a() {
        return context;
    }
}
