/*
 * Success side of a ScratchFragment Volley call. It closes the fragment's claim dialog, parses the
 * body as JSON and branches on its boolean "error" field. True opens AdViewActivity with an
 * ActivityName extra and finishes the host activity. False shows a non-cancelable error dialog
 * with the server's "message".
 */
package app.earn;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchResponseListener implements Response.Listener<String> {

    public final ScratchFragment scratchFragment;

    public ScratchResponseListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void onResponse(String response) {
        scratchFragment.claimDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A body that is not JSON, or has no boolean "error" key, throws JSONException. That
            // is only logged, so neither the activity switch nor the dialog happens.
            boolean success = jsonObject.getBoolean("error");

            if (success) {
                //load AdviewActivity
                Intent intent = new Intent(scratchFragment.getContext(), AdViewActivity.class);
                intent.putExtra("ActivityName", "ScratchActivity");
                scratchFragment.startActivity(intent);
                // This runs right after startActivity so the slide animation applies to that
                // transition, before the host activity finishes.
                scratchFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                scratchFragment.getActivity().finish();

            } else {
                SweetAlertDialog alertDialog = new SweetAlertDialog(scratchFragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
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
