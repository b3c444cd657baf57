/*
 * Load callback for VideoRewardFragment's rewarded video. When the ad arrives it is shown at once.
 * When loading fails it retries once in automatic mode: if that ad arrives it is shown and the win
 * dialog opens straight away, and if that also fails a toast is all the user sees.
 */
package app.earn;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class RewardAdListener implements AdEventListener {
    public final VideoRewardFragment videoFragment;

    public RewardAdListener(VideoRewardFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        videoFragment.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(@Nullable Ad ad) {
        videoFragment.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull Ad ad) {

                videoFragment.startAppAd.showAd();
                // On this retry path the win dialog opens as soon as the ad is shown, without
                // waiting for a video-completion callback.
                VideoRewardFragment.showWinDialog(videoFragment);

            }

            @Override
            public void onFailedToReceiveAd(@Nullable Ad ad) {

                Toast.makeText(videoFragment.getContext(), "Sorry! Try again later", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
