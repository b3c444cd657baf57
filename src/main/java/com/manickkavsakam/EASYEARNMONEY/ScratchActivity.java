/*
 * Shows ScratchFragment as the activity's only screen, through ScreenActivity.
 */
package com.manickkavsakam.EASYEARNMONEY;

import app.earn.ScratchFragment;

public class ScratchActivity extends ScreenActivity {
    public ScratchActivity() {
        super(ScratchFragment.class);
    }
}
