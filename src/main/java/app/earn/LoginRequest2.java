package app.earn;

import c.a.b.p.a_2;
import c.a.b.p.b_2;
import c.a.b.v.h;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest2 extends h {
    public final LoginActivity loginActivity;

    public LoginRequest2(LoginActivity loginActivity, int method, String url, b_2 listener, a_2 errorListener) {
        super( method, url, listener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override
    public Map<String, String> v() throws c.a.b.a_2 {
        HashMap<String, String> data = new HashMap<>();
        data.put("android_api", "YOUR_API_KEY");
        data.put("android_email", loginActivity.email);

        return data;
    }


}
