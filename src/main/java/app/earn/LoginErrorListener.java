package app.earn;

import android.widget.Toast;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

public class LoginErrorListener implements c.a.b.p.a_2 {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.b.t error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
