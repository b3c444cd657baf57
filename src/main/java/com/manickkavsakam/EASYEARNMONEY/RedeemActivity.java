/*
 * Shows RedeemFragment as the activity's only screen, through ScreenActivity.
 */
package com.manickkavsakam.EASYEARNMONEY;

import app.earn.RedeemFragment;

public class RedeemActivity extends ScreenActivity {
    public RedeemActivity() {
        super(RedeemFragment.class);
    }
}
