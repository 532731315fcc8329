/* Stand-in for the mobile-security SDK's start hook (the real SDK can't be had here): it marks the SDK started. */
package com.volcengine.mobsecBiz.metasec.ml;

public class msb_a {
    public static volatile boolean started;

    public static void msb_a() {
        started = true;
    }
}
