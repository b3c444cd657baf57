/*
 * Leaves the video-reward screen on click. It starts HomeActivity from the fragment held by the
 * WatchPageListener, then finishes the hosting activity so Back does not return to it.
 */
package app.earn;

import android.content.Intent;
import android.view.View;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

public class GoHomeClickListener implements View.OnClickListener {
    public final VideoRewardFragment.WatchPageListener holder;

    public GoHomeClickListener(VideoRewardFragment.WatchPageListener adRewardViewHolder) {
        holder = adRewardViewHolder;
    }

    @Override
    public void onClick(View view) {
        holder.videoFragment.startActivity(new Intent(holder.videoFragment.getContext(), HomeActivity.class));
        holder.videoFragment.getActivity().finish();
    }
}
