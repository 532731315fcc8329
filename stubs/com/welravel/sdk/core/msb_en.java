/* Stand-in for the mobile-security SDK's per-session engine (the real SDK can't be had here): it keeps the requests it is sent. */
package com.welravel.sdk.core;

import java.util.ArrayList;
import java.util.List;

public class msb_en {
    public final String sid;
    public final List<String> requests = new ArrayList<>();

    msb_en(String sid) {
        this.sid = sid;
    }

    public void u(String request) {
        requests.add(request);
    }
}
