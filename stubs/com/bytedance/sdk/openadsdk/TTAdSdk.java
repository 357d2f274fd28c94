// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): init hands out a manager that
// serves placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager manager;

    /**
     * Config is ignored here; the Pangle SDK reads its app id.
     */
    public static void init(Context context, TTAdConfig config) {
        manager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
