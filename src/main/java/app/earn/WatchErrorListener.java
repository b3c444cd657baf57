/*
 * Handles a failed post from the video screen, whether the bonus or a video's points, by closing
 * the waits and toasting the VolleyError's text.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WatchErrorListener implements Response.ErrorListener {
    public final VideoRewardFragment videoFragment;

    public WatchErrorListener(VideoRewardFragment videoRewardFragment) {
        this.videoFragment = videoRewardFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // the bonus waits behind progressDialog, a video's points behind loadingDialog
        videoFragment.progressDialog.dismiss();
        // AddPointClickListener sets loadingDialog before queuing the points post; the check lets
        // a bonus failure pass when that field is still null.
        if (videoFragment.loadingDialog != null) {
            videoFragment.loadingDialog.dismiss();
        }
        Toast.makeText(videoFragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
