/*
 * Handles the server reply to a request started from VideoRewardFragment. It always closes the
 * fragment's loading dialog first. Then, only when the JSON "error" field is true, it opens
 * AdViewActivity tagged with the "ScratchActivity" name and finishes the host activity.
 */
package app.earn;

import android.content.Intent;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRedirectListener implements Response.Listener<String> {
    public final VideoRewardFragment fragment;

    public AdRedirectListener(VideoRewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the dialog also closes when the reply is not valid JSON.
        fragment.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A false value leaves the screen unchanged; a missing key throws and ends in the
            // catch block.
            boolean success = jsonObject.getBoolean("error");

            if (success){
                Intent intent = new Intent(fragment.getContext(), AdViewActivity.class);
                intent.putExtra("ActivityName", "ScratchActivity");
                fragment.startActivity(intent);
                // The slide animation is set right after startActivity so it applies to this
                // transition.
                fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                fragment.getActivity().finish();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
