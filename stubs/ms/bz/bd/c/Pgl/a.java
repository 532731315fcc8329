/* Stand-in for the mobile-security SDK's session parameters (the real SDK can't be had here). */
package ms.bz.bd.c.Pgl;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class a {
    /** The session id (msb_a, else msb_g) and the other values a registration sends. */
    public String msb_a, msb_b, msb_c, msb_d, msb_e, msb_f, msb_g, msb_h, msb_i;
    public int msb_j, msb_k, msb_l;
    public Map<String, String> msb_m = new HashMap<>();
    public Map<String, String> msb_n = new HashMap<>();
    /** The observers that hear this session's tokens. */
    public Set<PglITokenObserver> msb_o = new CopyOnWriteArraySet<>();

    /** A value as the registration sends it: null as "". */
    public String msb_a(String value) {
        return value == null ? "" : value;
    }
}
