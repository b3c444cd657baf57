/*
 * Starts a fresh scratch card from the page's custom dialog: the dialog is dismissed first, then
 * the fragment's setupScratch runs again.
 */
package app.earn;

import android.view.View;

public class ScratchRefreshClickListener implements View.OnClickListener {
    public final ScratchFragment.ScratchPageListener parent;

    public ScratchRefreshClickListener(ScratchFragment.ScratchPageListener refreshHolder) {
        this.parent = refreshHolder;
    }

    @Override
    public void onClick(View view) {
        parent.customDialog.dismiss();
        parent.scratchFragment.setupScratch();
    }
}
