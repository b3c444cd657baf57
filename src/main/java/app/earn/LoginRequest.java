package app.earn;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends c.a.b.v.h {
    public final LoginActivity activity;

    public LoginRequest(LoginActivity activity, int method, String url, c.a.b.p.b_2 listener, c.a.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> v() throws c.a.b.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "YOUR_API_KEY");

        map.put("android_id", String.valueOf(activity.androidId));
        map.put("android_name", activity.userName);
        map.put("android_email", activity.email);
        map.put("android_imie", activity.imei);
        return map;
    }
}
