/*
 * Posts LoginActivity's sign-up as a form holding the API key and the device id, name, email and
 * imei fields that the activity filled before queuing.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends StringRequest {
    public final LoginActivity activity;

    public RegisterRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "YOUR_API_KEY");

        // String.valueOf turns a null androidId into the text "null", while the other fields are
        // passed on unchanged; imei is always empty, as LoginActivity sets it.
        map.put("android_id", String.valueOf(activity.androidId));
        map.put("android_name", activity.userName);
        map.put("android_email", activity.email);
        map.put("android_imie", activity.imei);
        return map;
    }
}
