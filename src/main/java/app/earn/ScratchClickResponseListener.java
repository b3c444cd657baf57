/*
 * Takes the backend's answer to the scratch bonus post. Whatever the body says, it returns to
 * HomeActivity, closes the wait and shows a StartApp interstitial; only then does it read the
 * JSON, printing the stack trace when the body is not valid.
 */
package app.earn;

import android.content.Intent;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchClickResponseListener implements Response.Listener<String> {
    public final ScratchFragment scratchFragment;
    public ScratchClickResponseListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void onResponse(String response) {

        scratchFragment.startActivity(new Intent(scratchFragment.getContext(), HomeActivity.class));
        scratchFragment.getActivity().finish();
        // finish() only schedules the close, so the dialog is still dismissed while its window
        // exists.
        scratchFragment.progressDialog.dismiss();

        StartAppAd.showAd(scratchFragment.getContext());

        try {
            JSONObject jsonObject = new JSONObject(response);
            jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
