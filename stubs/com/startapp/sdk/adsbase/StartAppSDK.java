// Stand-in for the StartApp ad SDK (not served): its settings; no ads are fetched.
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    /**
     * Ignores the flag, unlike StartApp, which then serves test ads.
     */
    public static void setTestAdsEnabled(boolean enabled) {
    }
}
