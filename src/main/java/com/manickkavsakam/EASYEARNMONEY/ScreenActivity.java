/*
 * Subclasses pass their fragment class to the constructor, and onCreate adds that fragment into
 * android.R.id.content, which is where AppTest.open looks it up.
 */
package com.manickkavsakam.EASYEARNMONEY;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

// An activity that shows just one screen's fragment
public abstract class ScreenActivity extends AppCompatActivity {
    private final Class<? extends Fragment> screen;

    protected ScreenActivity(Class<? extends Fragment> screen) {
        this.screen = screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen, null).commit();
        }
    }
}
