// Stand-in for the StartApp ad SDK (not served): a plain ad service that shows nothing.
// A load answers on the main looper; showing a loaded rewarded video tells the video listener it was watched.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    private AdMode loaded;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static boolean showAd(Context context) {
        return true;
    }

    /**
     * Every load succeeds in this stub, unlike StartApp, which can report a failed load through
     * onFailedToReceiveAd.
     */
    public void loadAd(final AdMode mode, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = mode;
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public boolean showAd() {
        AdMode shown = loaded;
        loaded = null;
        if (shown == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        return shown != null;
    }
}
