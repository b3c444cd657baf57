/*
 * Closes collectDialog and branches on the answer's boolean "error" field: either it moves on
 * through an interstitial, or it shows the backend's message.
 */
package app.earn;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.R;

import org.json.JSONException;
import org.json.JSONObject;

// The answer to a spin's points, as ScratchResponseListener takes the scratch's
public class SpinResponseListener implements Response.Listener<String> {
    public final SpinFragment spinFragment;

    public SpinResponseListener(SpinFragment spinFragment) {
        this.spinFragment = spinFragment;
    }

    @Override
    public void onResponse(String response) {
        // The wait is dismissed before parsing, so neither branch nor a malformed body leaves it
        // on screen.
        spinFragment.collectDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("error")) {
                // When "error" is true, AdViewActivity shows an ad and then opens SpinActivity
                // anew from the extra, and this activity finishes with a slide transition.
                Intent intent = new Intent(spinFragment.getContext(), AdViewActivity.class);
                intent.putExtra("ActivityName", "SpinActivity");
                spinFragment.startActivity(intent);
                spinFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                spinFragment.getActivity().finish();
            } else {
                // When "error" is false, the answer's "message" is shown in a non-cancelable error
                // dialog; a missing "message" field ends in the catch below.
                SweetAlertDialog alertDialog = new SweetAlertDialog(spinFragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                alertDialog.setTitleText("Hacker");
                alertDialog.setCancelable(false);
                alertDialog.setContentText(jsonObject.getString("message"));
                alertDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
