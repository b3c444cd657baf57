/*
 * Claims the spin bonus: it closes the asking dialog, hands the fragment to
 * SpinFragment.postSpinClick, then shows a non-cancelable wait in progressDialog, which
 * SpinClickResponseListener and SpinClickErrorListener dismiss.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.manickkavsakam.EASYEARNMONEY.R;

public class SpinCollectClickListener implements DialogInterface.OnClickListener {
    public final SpinFragment spinFragment;

    public SpinCollectClickListener(SpinFragment spinFragment) {
        this.spinFragment = spinFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        SpinFragment.postSpinClick(spinFragment);
        spinFragment.progressDialog = new ProgressDialog(spinFragment.getContext());
        // Making it non-cancelable keeps the user on the wait until one of those listeners closes
        // it.
        spinFragment.progressDialog.setCancelable(false);
        spinFragment.progressDialog.show();
        spinFragment.progressDialog.setContentView(R.layout.progress_duialouger);
        spinFragment.progressDialog.getWindow().setBackgroundDrawable(null);
    }
}
