/*
 * Handles the registration reply for LoginActivity. When the "error" field is true, "message"
 * selects the next step: a fresh registration calls LoginActivity.onLogin. An already registered
 * email sends a check-user POST whose reply goes through LoginResponseListener, the same path as a
 * normal login. When "error" is false, the server message is shown in an error dialog.
 */
package app.earn;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterResponseListener implements Response.Listener<String> {
    public final LoginActivity activity;

    public RegisterResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.getBoolean("error");

            if (success){
                // Messages are compared as exact strings, so any other text on the true branch
                // does nothing.
                if (jsonObject.getString("message").equals("Successfully Registered")){
                    LoginActivity.onLogin(activity);
                }
                else {
                    if (jsonObject.getString("message").equals("User email Already Registered !!")){
                        // CheckUserErrorListener handles network failures of this follow-up
                        // request.
                        CheckUserRequest checkUserRequest = new CheckUserRequest(activity, Request.Method.POST, "https://backend.example/easy_earn_money/check_user.php", new LoginResponseListener(activity), new CheckUserErrorListener(activity));
                        // A new request queue is built from the activity for this single request.
                        Volley.newRequestQueue(activity).add(checkUserRequest);
                    }
                }

            }
            else {
                // The progress dialog is closed here and in the catch block; on the true branch it
                // stays up while the next step runs.
                activity.progressDialog.dismiss();
                SweetAlertDialog customDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                customDialog.setTitleText("opps...");
                customDialog.setContentText(jsonObject.getString("message"));
                customDialog.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
