/* Stand-in for the mobile-security SDK's engine registry (the real SDK can't be had here): one engine per session id. */
package com.welravel.sdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class msb_lq {
    private static final Map<String, msb_en> engines = new ConcurrentHashMap<>();

    public static msb_en msb_b(String sid) {
        return sid == null ? null : engines.computeIfAbsent(sid, msb_en::new);
    }
}
