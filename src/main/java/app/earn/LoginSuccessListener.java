package app.earn;

import android.content.Intent;

import c.a.b.p.b_2;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSuccessListener implements b_2 {
    public final ScratchFragment scratchFragment;
    public LoginSuccessListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void a(Object response) {
        String string = (String) response;

        scratchFragment.startActivity(new Intent(scratchFragment.getContext(), HomeActivity.class));
        scratchFragment.getActivity().finish();
        scratchFragment.progressDialog.dismiss();

        StartAppAd.showAd(scratchFragment.getContext());

        try {
            JSONObject jsonObject = new JSONObject(string);
            jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
