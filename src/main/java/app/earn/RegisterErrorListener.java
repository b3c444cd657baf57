/*
 * Handles a failed sign-up post: it closes LoginActivity's progress dialog, which was shown before
 * the request was queued, and shows the VolleyError's text in a short toast.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

public class RegisterErrorListener implements Response.ErrorListener {
    public final LoginActivity activity;

    public RegisterErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
