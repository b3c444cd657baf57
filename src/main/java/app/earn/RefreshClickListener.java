package app.earn;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {
    public final ScratchFragment.RefreshHolder parent;

    public RefreshClickListener(ScratchFragment.RefreshHolder refreshHolder) {
        this.parent = refreshHolder;
    }

    @Override
    public void onClick(View view) {
        parent.customDialog.dismiss();
        parent.scratchFragment.setupScratch();
    }
}
