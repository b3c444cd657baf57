/*
 * Posts the sign-in check for LoginActivity as a form holding the API key and the email that the
 * activity holds.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class CheckUserRequest extends StringRequest {
    public final LoginActivity loginActivity;

    public CheckUserRequest(LoginActivity loginActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super( method, url, listener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> data = new HashMap<>();
        data.put("android_api", "YOUR_API_KEY");
        data.put("android_email", loginActivity.email);

        return data;
    }


}
