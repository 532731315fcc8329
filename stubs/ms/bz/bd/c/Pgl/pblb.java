/*
 * Stand-in for the mobile-security SDK's dispatcher (the real SDK can't be had here). msb_a(id, arg)
 * registers a session (REGISTER, arg: the JSON array of its values, the session id first, or third
 * when the first is empty), gives the registration time of a session id (VALIDATE) or null, and
 * keeps any other arg as the handler of its id. The handler classes below carry no logic here.
 */
package ms.bz.bd.c.Pgl;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class pblb {
    public static final int REGISTER = 67108865;
    public static final int VALIDATE = 67108866;
    static final Map<Integer, Object> handlers = new ConcurrentHashMap<>();
    static final Map<String, Long> sessions = new ConcurrentHashMap<>();

    public static Object msb_a(int id, Object arg) {
        if (id == VALIDATE) {
            return sessions.get(String.valueOf(arg));
        }
        if (id == REGISTER) {
            try {
                JSONArray values = new JSONArray(String.valueOf(arg));
                String sid = values.getString(0).isEmpty() ? values.getString(2) : values.getString(0);
                return !sid.isEmpty() && sessions.putIfAbsent(sid, System.currentTimeMillis()) == null;
            } catch (JSONException e) {
                return false;
            }
        }
        handlers.put(id, arg);
        return null;
    }
}

class pblj {
    static volatile boolean started;

    static void msb_a() {
        started = true;
    }
}

class l {} class w {} class f0 {} class g0 {} class h0 {} class i0 {} class j0 {} class k0 {} class l0 {}
class b {} class c {} class d {} class e {} class f {} class g {} class h {} class i {} class j {} class k {}
class m {} class n {} class o {} class p {} class q {} class r {} class s {} class t {} class u {} class v {}
class x {} class y {} class z {} class a0 {} class b0 {} class c0 {} class d0 {} class e0 {}
