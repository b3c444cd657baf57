/*
 * Claims the video bonus: it closes the asking dialog, hands the fragment to
 * VideoRewardFragment.addWatchPoint and shows a non-cancelable wait in progressDialog.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.manickkavsakam.EASYEARNMONEY.R;

public class VideoCollectClickListener implements DialogInterface.OnClickListener {
    public final VideoRewardFragment videoFragment;

    public VideoCollectClickListener(VideoRewardFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        //call this method.
        VideoRewardFragment.addWatchPoint(videoFragment);
        // progressDialog is the wait that WatchClickResponseListener and WatchErrorListener
        // dismiss; loadingDialog is kept for a video's points.
        videoFragment.progressDialog = new ProgressDialog(videoFragment.getContext());
        videoFragment.progressDialog.setCancelable(false);
        videoFragment.progressDialog.show();
        videoFragment.progressDialog.setContentView(R.layout.progress_duialouger);
        videoFragment.progressDialog.getWindow().setBackgroundDrawable(null);

    }
}
