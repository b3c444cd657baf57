/*
 * Countdown bound to a MainActivity that waits the given time and then leaves for the login
 * screen. On finish it hides the loading view and text, starts LoginActivity and finishes
 * MainActivity.
 */
package app.earn;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;
import com.manickkavsakam.EASYEARNMONEY.MainActivity;

public class LoginRedirectTimer extends CountDownTimer {
    public final MainActivity mainActivity;
    public LoginRedirectTimer(MainActivity mainActivity , long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity = mainActivity;

    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        mainActivity.loadingView.setVisibility(View.GONE);
        mainActivity.loadingText.setVisibility(View.GONE);

        cancel();



        // Finishing right after the start keeps Back from returning to the loading screen.
        mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
        mainActivity.finish();
    }
}
