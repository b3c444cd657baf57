/*
 * Interprets the login or check-user reply for LoginActivity by matching the JSON "message" field.
 * "not_access" and "BLOCK" show an error dialog. "active" opens HomeActivity and stores the user's
 * id, name and email in the "savedata" preferences, which ScratchFragment later reads back under
 * "USERID". The branches that handle the reply close the activity's progress dialog.
 */
package app.earn;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.LoginActivity;
import com.manickkavsakam.EASYEARNMONEY.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseListener implements Response.Listener<String> {
    public final LoginActivity activity;

    public LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);

            // The three checks are separate ifs on the same field, and their values differ, so at
            // most one runs; any other message runs none of them.
            if (jsonObject.getString("message").equals("not_access")){
                activity.progressDialog.dismiss();
                SweetAlertDialog customDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                customDialog.setTitleText("Lo siento...");
                customDialog.setContentText(activity.getString(R.string.email_no_match));
                customDialog.show();
            }

            if (jsonObject.getString("message").equals("BLOCK")){
                activity.progressDialog.dismiss();
                SweetAlertDialog customDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                customDialog.setTitleText("Block User");
                customDialog.setContentText("You are blocked by admin");
                customDialog.show();
            }

            if (jsonObject.getString("message").equals("active")){
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Login Success..", Toast.LENGTH_SHORT).show();
                // finish() only schedules teardown, so the preference writes below still run after
                // it.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                SharedPreferences mPrefs = activity.getApplicationContext().getSharedPreferences("savedata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                // "USERID" is the key ScratchFragment reads, falling back to "0" when it is
                // absent.
                editor.putString("USERID", String.valueOf(jsonObject.getString("android_id")));
                editor.putString("NAME", String.valueOf(jsonObject.getString("android_name")));
                editor.putString("EMAIL", String.valueOf(jsonObject.getString("android_email")));
                // The stored versioncode is always the constant "1".
                editor.putString("versioncode", "1");


                // apply() commits the edits in the background and does not report failure.
                editor.apply();
            }

        } catch (JSONException e) {
            // A non-JSON reply or a missing key lands here, and the raw exception text is shown in
            // a toast.
            e.printStackTrace();
            activity.progressDialog.dismiss();
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
