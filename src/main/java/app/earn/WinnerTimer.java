/*
 * Countdown started when the scratch card is revealed. Nothing happens per tick. When it finishes,
 * it shows an ad, then a non-cancelable dialog announcing wonPoints. Pressing "Add Point" POSTs
 * the scratch impression, with replies going to ScratchResponseListener or
 * ScratchImpressionErrorListener, and covers the screen with the fragment's claimDialog meanwhile.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.R;
import com.startapp.sdk.adsbase.StartAppAd;

public class WinnerTimer extends CountDownTimer {
    public final ScratchFragment.ScratchRevealListener listener;

    /**
     * i is the total duration and i1 the tick interval, both in milliseconds and passed straight
     * to CountDownTimer; ScratchRevealListener passes 2000 and 1000.
     */
    public WinnerTimer(ScratchFragment.ScratchRevealListener scratchRevealListener, long i, long i1) {
        super(i, i1);
        listener = scratchRevealListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The fragment must still be attached here, since the ad and the dialog both use its
        // activity or context.
        StartAppAd.showAd(listener.scratchFragment.getActivity());
        ImageView imageView = new ImageView(listener.scratchFragment.getContext());
        imageView.setImageResource(R.drawable.ic_winner_dialouge);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(listener.scratchFragment.getContext());
        builder1.setTitle("Congratulations!");
        builder1.setView(imageView);
        builder1.setMessage("You won " + listener.scratchFragment.wonPoints + " Point");
        // Not cancelable and with a single button, so leaving the dialog always goes through the
        // impression request.
        builder1.setCancelable(false);
        DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                ScratchImpressionRequest impressionRequest = new ScratchImpressionRequest(listener.scratchFragment, Request.Method.POST, "https://backend.example/easy_earn_money/scratch_imp_amount_add.php", new ScratchResponseListener(listener.scratchFragment), new ScratchImpressionErrorListener(listener.scratchFragment));
                Volley.newRequestQueue(listener.scratchFragment.getContext()).add(impressionRequest);

                // claimDialog is a separate field, so the page spinner in progressDialog is left
                // untouched.
                listener.scratchFragment.claimDialog = new ProgressDialog(listener.scratchFragment.getContext());
                listener.scratchFragment.claimDialog.setCancelable(false);
                listener.scratchFragment.claimDialog.show();
                listener.scratchFragment.claimDialog.setContentView(R.layout.progress_duialouger);
                listener.scratchFragment.claimDialog.getWindow().setBackgroundDrawable(null);

                // Closed only after the request is queued and the spinner is showing.
                dialogInterface.dismiss();

            }
        };
        builder1.setPositiveButton("Add Point", listener1);

        builder1.create().show();
    }
}
