/*
 * Shows SpinFragment as the activity's only screen, through ScreenActivity.
 */
package com.manickkavsakam.EASYEARNMONEY;

import app.earn.SpinFragment;

public class SpinActivity extends ScreenActivity {
    public SpinActivity() {
        super(SpinFragment.class);
    }
}
