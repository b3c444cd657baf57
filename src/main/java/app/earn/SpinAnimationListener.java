/*
 * Finishes a spin. When the wheel's animation ends, it finds the sector under the pointer from
 * SpinFragment.targetRotation, shows that sector's points and offers them in a non-cancelable
 * dialog. Its "Add Point" button posts the points with SpinAmountRequest, which
 * SpinResponseListener or SpinClickErrorListener answers, and shows the collectDialog wait that
 * both of them close.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.R;

public class SpinAnimationListener implements Animation.AnimationListener {
    // the points of the wheel's sectors, clockwise from the pointer at the top, as spin_wheel shows them
    public static final int[] SECTOR_POINTS = {1, 2, 3, 4, 5, 6, 7, 8};
    public final SpinFragment spinFragment;

    public SpinAnimationListener(SpinFragment spinFragment) {
        this.spinFragment = spinFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // the wheel turned clockwise by targetRotation: the pointer stands over the sector that was that far back
        int sector = (360 - spinFragment.targetRotation % 360) % 360 / (360 / SECTOR_POINTS.length);
        int points = SECTOR_POINTS[sector];
        spinFragment.spinText.setText(String.valueOf(points));

        ImageView winIcon = new ImageView(spinFragment.getContext());
        winIcon.setImageResource(R.drawable.ic_winner_dialouge);
        winIcon.startAnimation(spinFragment.dialogAnimation);

        AlertDialog.Builder builder = new AlertDialog.Builder(spinFragment.getContext());
        builder.setTitle("Congratulations!");
        builder.setView(winIcon);
        builder.setMessage("You won " + points + " Point");
        builder.setCancelable(false);
        builder.setPositiveButton("Add Point", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SpinAmountRequest request = new SpinAmountRequest(spinFragment, Request.Method.POST, "https://api.example/easy_earn_money/spin_imp_amount_add.php", new SpinResponseListener(spinFragment), new SpinClickErrorListener(spinFragment));
                Volley.newRequestQueue(spinFragment.getContext()).add(request);

                // Storing the wait after queuing works because Volley hands its answers to the
                // main thread, which is busy running this click, so collectDialog is set before
                // either listener reads it.
                spinFragment.collectDialog = new ProgressDialog(spinFragment.getContext());
                spinFragment.collectDialog.setCancelable(false);
                spinFragment.collectDialog.show();
                spinFragment.collectDialog.setContentView(R.layout.progress_duialouger);
                spinFragment.collectDialog.getWindow().setBackgroundDrawable(null);

                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
