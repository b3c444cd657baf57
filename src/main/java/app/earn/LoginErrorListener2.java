package app.earn;

import android.widget.Toast;

import c.a.b.p.a_2;
import c.a.b.t;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

public class LoginErrorListener2 implements a_2 {
    public final LoginActivity loginActivity;
    public LoginErrorListener2(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void a(t error) {
        loginActivity.progressDialog.dismiss();
        Toast.makeText(loginActivity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
