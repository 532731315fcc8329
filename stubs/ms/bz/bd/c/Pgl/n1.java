/* Stand-in for the mobile-security SDK's version source (the real SDK can't be had here). */
package ms.bz.bd.c.Pgl;

public class n1 {
    public static final String VERSION = "stand-in";

    public static String msb_a() {
        return VERSION;
    }
}
