/*
 * Picks a timer by whether the "savedata" store holds USERID, and starts it with the same
 * arguments, 2000 and 1000, either way; loadingView and loadingText are public fields.
 */
package com.manickkavsakam.EASYEARNMONEY;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.earn.HomeRedirectTimer;
import app.earn.LoginRedirectTimer;

// The splash: home when a user is saved, else the sign-up screen
public class MainActivity extends AppCompatActivity {
    public ProgressBar loadingView;
    public TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingView = findViewById(R.id.loadingView);
        loadingText = findViewById(R.id.loadingText);

        SharedPreferences preferences = getSharedPreferences("savedata", MODE_PRIVATE);
        // contains() checks only that the key exists, so even an empty saved id leads home.
        if (preferences.contains("USERID")) {
            new HomeRedirectTimer(this, 2000, 1000).start();
        } else {
            new LoginRedirectTimer(this, 2000, 1000).start();
        }
    }
}
