/*
 * Confirms the scratch bonus: it closes the asking dialog, hands the fragment to
 * ScratchFragment.addAmount, and puts up a non-cancelable wait in progressDialog, which
 * ScratchClickResponseListener dismisses.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.manickkavsakam.EASYEARNMONEY.R;

public class ScratchCollectClickListener implements DialogInterface.OnClickListener {
    public final ScratchFragment fragment;

    public ScratchCollectClickListener(ScratchFragment scratchFragment) {
        this.fragment = scratchFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ScratchFragment.addAmount(fragment);
        fragment.progressDialog = new ProgressDialog(fragment.getContext());
        fragment.progressDialog.setCancelable(false);
        fragment.progressDialog.show();
        // The custom layout is set after show() because showing builds the dialog's own content,
        // which would replace a layout set earlier.
        fragment.progressDialog.setContentView(R.layout.progress_duialouger);
        fragment.progressDialog.getWindow().setBackgroundDrawable(null);

    }
}
