/*
 * Retry button of the video-reward watch dialog. It closes the holder's dialog, then asks the
 * fragment to load the watch data again.
 */
package app.earn;

import android.view.View;

public class RetryClickListener implements View.OnClickListener{
    public final VideoRewardFragment.WatchPageListener holder;

    public RetryClickListener(VideoRewardFragment.WatchPageListener adRewardViewHolder) {
        this.holder = adRewardViewHolder;
    }

    @Override
    public void onClick(View view) {
        holder.dialoge.dismiss();
        holder.videoFragment.loadWatchData();
    }
}
