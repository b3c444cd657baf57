/*
 * Handles a failed check-user post from LoginActivity: it closes the activity's progress dialog so
 * the screen is usable again, and shows the VolleyError's text in a short toast.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

public class CheckUserErrorListener implements Response.ErrorListener {
    public final LoginActivity loginActivity;
    public CheckUserErrorListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loginActivity.progressDialog.dismiss();
        Toast.makeText(loginActivity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
