/*
 * Ignores the body of the bonus answer: any success sends the user to HomeActivity, finishes the
 * spin screen's activity and then closes the progressDialog that SpinCollectClickListener or
 * SpinDeclineClickListener showed.
 */
package app.earn;

import android.content.Intent;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

// The spin bonus is posted: home, as ScratchClickResponseListener goes for the scratch bonus
public class SpinClickResponseListener implements Response.Listener<String> {
    public final SpinFragment spinFragment;

    public SpinClickResponseListener(SpinFragment spinFragment) {
        this.spinFragment = spinFragment;
    }

    @Override
    public void onResponse(String response) {
        spinFragment.startActivity(new Intent(spinFragment.getContext(), HomeActivity.class));
        spinFragment.getActivity().finish();
        spinFragment.progressDialog.dismiss();
    }
}
