/* Stand-in for the mobile-security SDK's token observer (the real SDK can't be had here). */
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    void onTokenLoaded(String token);
}
