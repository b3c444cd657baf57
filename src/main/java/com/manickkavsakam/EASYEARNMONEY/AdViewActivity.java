/*
 * Works as a pass-through: it has no layout of its own and finishes at once, so Back from the
 * target screen skips it.
 */
package com.manickkavsakam.EASYEARNMONEY;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

// Shows an interstitial, then the screen named by the "ActivityName" extra
public class AdViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.showAd(this);
        // With the extra "SpinActivity", the class name becomes the app's package name followed by
        // ".SpinActivity".
        startActivity(new Intent().setClassName(this, getPackageName() + "." + getIntent().getStringExtra("ActivityName")));
        finish();
    }
}
