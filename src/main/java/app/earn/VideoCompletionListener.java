/*
 * Video listener for the fragment's StartAppAd. When a rewarded video completes, it opens the
 * fragment's win dialog.
 */
package app.earn;

import com.startapp.sdk.adsbase.VideoListener;

public class VideoCompletionListener implements VideoListener {
            public final VideoRewardFragment videoFragment;

    public VideoCompletionListener(VideoRewardFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
            public void onVideoCompleted() {
                VideoRewardFragment.showWinDialog(videoFragment);
            }
        }
