/*
 * Builds the home screen: a drawer that the menu button opens, the saved user's name and email
 * shown in the drawer, and four entries that each open a screen activity.
 */
package com.manickkavsakam.EASYEARNMONEY;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.earn.DrawerOpenClickListener;

public class HomeActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        drawerLayout = findViewById(R.id.drawerLayout);
        findViewById(R.id.menuButton).setOnClickListener(new DrawerOpenClickListener(this));

        // Reads the "savedata" store, the same one in which MainActivity checks for USERID; a
        // missing NAME or EMAIL shows as empty text.
        SharedPreferences preferences = getSharedPreferences("savedata", MODE_PRIVATE);
        ((TextView) findViewById(R.id.drawerName)).setText(preferences.getString("NAME", ""));
        ((TextView) findViewById(R.id.drawerEmail)).setText(preferences.getString("EMAIL", ""));

        openOnClick(R.id.scratchEntry, ScratchActivity.class);
        openOnClick(R.id.spinEntry, SpinActivity.class);
        openOnClick(R.id.videoEntry, VideoActivity.class);
        openOnClick(R.id.redeemEntry, RedeemActivity.class);
    }

    /**
     * Each entry starts its activity on top of home without finishing it, so Back returns here;
     * screen is final so the inner listener can hold it.
     */
    private void openOnClick(int entryId, final Class<?> screen) {
        findViewById(entryId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
