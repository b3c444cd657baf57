/*
 * Countdown bound to a MainActivity. It does nothing on each tick. When time runs out it hides the
 * loading view and text, starts HomeActivity and finishes MainActivity so it drops off the back
 * stack.
 */
package app.earn;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.MainActivity;

public class HomeRedirectTimer extends CountDownTimer {
    public final MainActivity mainActivity;
    /**
     * Only millisInFuture matters, because onTick is empty; countDownInterval only sets how often
     * that empty callback fires.
     */
    public HomeRedirectTimer(MainActivity mainActivity , long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity = mainActivity;

    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        cancel();
        mainActivity.loadingView.setVisibility(View.GONE);
        mainActivity.loadingText.setVisibility(View.GONE);



        mainActivity.startActivity(new Intent(mainActivity, HomeActivity.class));
        mainActivity.finish();
    }
}
