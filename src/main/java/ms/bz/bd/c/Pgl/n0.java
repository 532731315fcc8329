/*
 * Keeps a process-wide registry of sessions of type a, keyed by session id, plus a shared set of
 * token observers. The two-argument msb_a runs setup once, guarded by msb_a_3. That setup prepares
 * the application context, registers a run of handler objects with pblb under integer keys, then
 * makes further setup calls. The four-argument msb_a runs that setup on demand, packs a session
 * into a JSON array and stores the session only if pblb accepts it. For a stored id, msb_a(String)
 * yields an m0, msb_b merges that session's observers, and msb_c hands a token to every observer
 * collected.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.text.TextUtils;

import com.welravel.sdk.core.msb_en;
import com.welravel.sdk.core.msb_lq;
import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;
import com.volcengine.mobsecBiz.metasec.ml.msb_a;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

public class n0 {
    /**
     * Filled by msb_b and read by msb_c. CopyOnWriteArraySet drops duplicate observers and lets
     * msb_c iterate without the class lock while msb_b adds more.
     */
    private static Set<PglITokenObserver> msb_c = new CopyOnWriteArraySet<>();

    /**
     * Becomes true only after setup completes. It is volatile so that the unlocked first check in
     * the four-argument msb_a sees a write made by another thread.
     */
    private static volatile boolean msb_a_3;
    /**
     * Sessions by id. An entry is added only after pblb reports success, and nothing in this class
     * removes one.
     */
    private static final Map<String, a> msb_b =
            new ConcurrentHashMap<>();

    /**
     * Returns null before setup, when pblb's check on sid yields null, or when no session is
     * stored under sid. Otherwise it wraps the session with that check's result, which must be a
     * Long or the cast throws ClassCastException.
     */
    public static synchronized pgla msb_a(final String sid) {
        if (sid == null) {
                throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }

        if (!msb_a_3) {
            return null;
        }

        // validate
        Object validation = pblb.msb_a(67108866, sid);
        if (validation != null) {
            a session = msb_b.get(sid);
            if (session == null) {
                return null;
            } else {
                // The fully qualified ms.bz.bd.c.Pgl.pgla names the package-level class, not the
                // nested interface pgla declared at the end of this class.
                return new m0(session, ms.bz.bd.c.Pgl.pgla.msb_b().msb_a(), (Long) validation);
            }
        } else {
            return null;
        }
    }

    /**
     * Does nothing once setup has succeeded. msb_a_3 is set only after the last step, so an
     * exception part-way leaves it false and the next call repeats the whole sequence.
     */
    public static synchronized void msb_a(Context context, String ak) {
        if (!msb_a_3) {
            final Context appContext = context.getApplicationContext();
            ms.bz.bd.c.Pgl.pgla.msb_b().msb_a(appContext);
            pblt.msb_a(appContext, ak);
            final String decoded = (String) pblk.a(16777217, 0, 0L, "", new byte[0]);
            // Each handler goes to pblb under its own key. The keys are not in ascending order,
            // since 16777240 follows 16777251, and the last one comes from a different range.
            pblb.msb_a(16777218, new l());
            pblb.msb_a(16777217, new w());
            final String decodedAgain = (String) pblk.a(16777217, 0, 0L, "", new byte[0]);
            pblb.msb_a(16777219, new f0());
            pblb.msb_a(16777221, new g0());
            pblb.msb_a(16777222, new h0());
            pblb.msb_a(16777223, new i0());
            pblb.msb_a(16777224, new j0());
            pblb.msb_a(16777225, new k0());
            pblb.msb_a(16777226, new l0());
            pblb.msb_a(16777228, new b());
            pblb.msb_a(16777232, new c());
            pblb.msb_a(16777233, new d());
            pblb.msb_a(16777235, new e());
            pblb.msb_a(16777238, new f());
            pblb.msb_a(16777239, new g());
            pblb.msb_a(16777241, new h());
            pblb.msb_a(16777242, new i());
            pblb.msb_a(16777243, new j());
            pblb.msb_a(16777244, new k());
            pblb.msb_a(16777245, new m());
            pblb.msb_a(16777246, new n());
            pblb.msb_a(16777247, new o());
            pblb.msb_a(16777248, new p());
            pblb.msb_a(16777249, new q());
            pblb.msb_a(16777250, new r());
            pblb.msb_a(16777251, new s());
            pblb.msb_a(16777240, new t());
            pblb.msb_a(16777252, new u());
            pblb.msb_a(16777253, new v());
            pblb.msb_a(16777254, new x());
            pblb.msb_a(16777255, new y());
            pblb.msb_a(16777256, new z());
            pblb.msb_a(16777257, new a0());
            pblb.msb_a(16777258, new b0());
            pblb.msb_a(16777259, new c0());
            pblb.msb_a(16777261, new d0());
            pblb.msb_a(33554435, new e0());
            // These calls run only after every handler above is registered. The last of them
            // passes appContext to pblk.
            pblj.msb_a();
            msb_a.msb_a();
            pblk.a(16777219, 0, 0L, null, appContext);
            msb_a_3 = true;
        }
    }

    /**
     * Throws NullPointerException for a null context or params, or when neither params.msb_a nor
     * params.msb_g gives a non-empty id. Returns false for an id already stored or a payload pblb
     * rejects, and true once the session is stored.
     */
    public static synchronized boolean msb_a(Context context, a params, String ak, String product) {
        if (context == null) {
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }

        if (params == null) {
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }

        // Example: with msb_a empty and msb_g "s1", sid is "s1"; with msb_a "s0", msb_a wins.
        String sid = (params.msb_a == null || params.msb_a.length() <= 0) ? params.msb_g : params.msb_a;
        if (sid == null || sid.length() <= 0) {
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }

        // The outer check avoids locking once setup is done. Because the method is already
        // synchronized on n0.class, the inner lock is re-entrant.
        if (!msb_a_3) {
            synchronized (n0.class) {
                if (!msb_a_3) {
                    msb_a(context, ak);
                    msb_a_3 = true;
                }
            }
        }

        if (msb_b.containsKey(sid)) {
            return false;
        }

        // Values go in by position with no names, so inserting or reordering entries shifts what
        // every later index holds. n1.msb_a() sits fifth, and msb_j, msb_k and msb_l go in as
        // plain strings.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(params.msb_a(params.msb_a));
        jsonArray.put(params.msb_a(params.msb_h));
        jsonArray.put(params.msb_a(params.msb_g));
        jsonArray.put(params.msb_a(params.msb_i));
        jsonArray.put(params.msb_a(n1.msb_a()));
        jsonArray.put(params.msb_a(params.msb_b));
        jsonArray.put(params.msb_a(params.msb_c));
        jsonArray.put(params.msb_a(params.msb_d));
        jsonArray.put(params.msb_a(params.msb_e));
        jsonArray.put(params.msb_a(params.msb_f));
        jsonArray.put(String.valueOf(params.msb_j));
        jsonArray.put(String.valueOf(params.msb_k));
        jsonArray.put(String.valueOf(params.msb_l));

        JSONArray jsonArray1 = new JSONArray();
        for (Map.Entry<String, String> entry : params.msb_m.entrySet()) {
            // Entries with a null or empty key are skipped. Keys and values alternate in one flat
            // array, so {k1=v1, k2=v2} becomes four elements, each passed through params.msb_a.
            if (!TextUtils.isEmpty(entry.getKey())) {
                jsonArray1.put(params.msb_a(entry.getKey()));
                jsonArray1.put(params.msb_a(entry.getValue()));
            }
        }
        jsonArray.put(jsonArray1);

        JSONArray jsonArray2 = new JSONArray();
        for (Map.Entry<String, String> entry : params.msb_n.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey())) {
                jsonArray2.put(params.msb_a(entry.getKey()));
                jsonArray2.put(params.msb_a(entry.getValue()));
            }
        }
        jsonArray.put(jsonArray2);

        // The result is unboxed, so a null from pblb throws NullPointerException instead of
        // counting as a rejection.
        boolean registered = (Boolean) pblb.msb_a(67108865, jsonArray.toString());
        if (registered) {
            msb_b.put(sid, params);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts only when pgla.msb_b().msb_a() is non-null, msb_a(sid) yields an m0 and a session is
     * stored. Then the session's observers join the shared set, and u is called on the engine
     * msb_lq returns for sid, if there is one.
     */
    public static synchronized void msb_b(String sid) {
        if (ms.bz.bd.c.Pgl.pgla.msb_b().msb_a() != null) {
            a session = msb_b.get(sid);
            if (msb_a(sid) != null && session != null) {
                msb_c.addAll(session.msb_o);
                msb_en engine = msb_lq.msb_b(sid);
                if (engine != null) {
                    engine.u((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
                }
            }
        }
    }

    /**
     * Null or empty tokens are ignored. Otherwise each observer collected so far is called on the
     * caller's thread, without the class lock, relying on the concurrent set.
     */
    public static void msb_c(String token) {
        if (!TextUtils.isEmpty(token)) {
            final String decoded = (String) pblk.a(16777217, 0, 0L, "", new byte[0]);
            for (PglITokenObserver observer:msb_c) {
                observer.onTokenLoaded(token);
            }
        }
    }

    public static interface pgla {
        void f(String value);

        Map<String, String> u(String value, byte[] data);

        void u(String value);
    }
}
