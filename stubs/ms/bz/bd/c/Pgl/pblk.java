/* Stand-in for the mobile-security SDK's string and call table (the real SDK can't be had here): it decodes nothing and hands back the string it was given. */
package ms.bz.bd.c.Pgl;

public class pblk {
    public static Object a(int id, int flags, long value, String text, Object data) {
        return text;
    }
}
