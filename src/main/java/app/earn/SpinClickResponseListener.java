package app.earn;

import android.content.Intent;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

// The spin bonus is posted: home, as LoginSuccessListener goes for the scratch bonus
public class SpinClickResponseListener implements c.a.b.p.b_2<String> {
    public final SpinFragment spinFragment;

    public SpinClickResponseListener(SpinFragment spinFragment) {
        this.spinFragment = spinFragment;
    }

    @Override
    public void a(String response) {
        spinFragment.startActivity(new Intent(spinFragment.getContext(), HomeActivity.class));
        spinFragment.getActivity().finish();
        spinFragment.progressDialog.dismiss();
    }
}
