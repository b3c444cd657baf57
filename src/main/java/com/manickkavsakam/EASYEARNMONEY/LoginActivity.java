/*
 * Signs a user up. The sign-up button reads the name and email fields, shows a non-cancelable wait
 * and posts a RegisterRequest, which RegisterResponseListener or RegisterErrorListener answers.
 * onLogin posts a CheckUserRequest for the stored email, answered by LoginResponseListener or
 * CheckUserErrorListener. The public fields are the state that these requests and listeners read
 * from the activity.
 */
package com.manickkavsakam.EASYEARNMONEY;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.earn.RegisterErrorListener;
import app.earn.CheckUserErrorListener;
import app.earn.RegisterRequest;
import app.earn.CheckUserRequest;
import app.earn.LoginResponseListener;
import app.earn.RegisterResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public class LoginActivity extends AppCompatActivity {
    /**
     * Both error listeners dismiss progressDialog, so it must be set before a request is queued.
     */
    public ProgressDialog progressDialog;
    public String androidId, userName, email, imei;

    /**
     * onLogin shows no wait itself, yet CheckUserErrorListener dismisses progressDialog, so a
     * caller needs a dialog in that field first.
     */
    public static void onLogin(LoginActivity activity) {
        CheckUserRequest request = new CheckUserRequest(activity, Request.Method.POST, "https://backend.example/easy_earn_money/check_user.php", new LoginResponseListener(activity), new CheckUserErrorListener(activity));
        Volley.newRequestQueue(activity).add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText nameField = findViewById(R.id.nameField);
        final EditText emailField = findViewById(R.id.emailField);

        // ANDROID_ID is the per-device id from secure settings; it is sent as android_id.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // the device gives no IMEI to an app without a privileged permission
        imei = "";

        findViewById(R.id.signUpButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so each press sends the text as it stands at
                // that moment.
                userName = nameField.getText().toString();
                email = emailField.getText().toString();
                progressDialog = new ProgressDialog(LoginActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_duialouger);
                progressDialog.getWindow().setBackgroundDrawable(null);

                RegisterRequest request = new RegisterRequest(LoginActivity.this, Request.Method.POST, "https://backend.example/easy_earn_money/register.php", new RegisterResponseListener(LoginActivity.this), new RegisterErrorListener(LoginActivity.this));
                Volley.newRequestQueue(LoginActivity.this).add(request);
            }
        });
    }
}
