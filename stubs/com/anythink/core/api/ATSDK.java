// Stand-in for the ad SDK's entry point (the SDK is not on Maven Central and no ad service is
// rebuilt): init only records that it was called; an ad loaded before it fails.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    private static boolean initialized;

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
