package app.earn;

import android.widget.Toast;

public class EmptyErrorListener implements c.a.b.p.a_2 {
    public final VideoRewardFragment videoFragment;

    public EmptyErrorListener(VideoRewardFragment videoRewardFragment) {
        this.videoFragment = videoRewardFragment;
    }

    @Override
    public void a(c.a.b.t error) {
        // the bonus waits behind progressDialog, a video's points behind loadingDialog
        videoFragment.progressDialog.dismiss();
        if (videoFragment.loadingDialog != null) {
            videoFragment.loadingDialog.dismiss();
        }
        Toast.makeText(videoFragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
