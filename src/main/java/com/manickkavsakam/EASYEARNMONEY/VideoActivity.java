/*
 * Shows VideoRewardFragment as the activity's only screen, through ScreenActivity.
 */
package com.manickkavsakam.EASYEARNMONEY;

import app.earn.VideoRewardFragment;

public class VideoActivity extends ScreenActivity {
    public VideoActivity() {
        super(VideoRewardFragment.class);
    }
}
