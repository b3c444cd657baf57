// Stand-in for Unity Ads (not served): initializing it does nothing.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    /**
     * Does nothing in this stub, unlike Unity Ads, which starts its SDK for the given game id.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }
}
