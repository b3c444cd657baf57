/*
 * Responds to the positive button of the video reward dialog by showing a non-cancelable wait in
 * loadingDialog, then posting the watched video's amount through a UserIdRequest. Its answer goes
 * to AdRedirectListener and its failure to WatchErrorListener.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.R;

public class AddPointClickListener implements DialogInterface.OnClickListener {
    public final VideoRewardFragment videoFragment;

    public AddPointClickListener(VideoRewardFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The wait is stored before the request is queued, since WatchErrorListener dismisses
        // loadingDialog when the post fails.
        videoFragment.loadingDialog = new ProgressDialog(videoFragment.getContext());
        videoFragment.loadingDialog.setCancelable(false);
        videoFragment.loadingDialog.show();
        videoFragment.loadingDialog.setContentView(R.layout.progress_duialouger);
        videoFragment.loadingDialog.getWindow().setBackgroundDrawable(null);

        UserIdRequest request = new UserIdRequest(videoFragment, Request.Method.POST, "https://backend.example/easy_earn_money/watch_imp_amount_add.php", new AdRedirectListener(videoFragment), new WatchErrorListener(videoFragment));
        Volley.newRequestQueue(videoFragment.getContext()).add(request);
    }
}
