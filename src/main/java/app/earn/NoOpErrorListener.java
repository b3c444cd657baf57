package app.earn;

import android.widget.Toast;

import c.a.b.p.a_2;
import c.a.b.t;

public class NoOpErrorListener implements a_2 {
    // Error listener of the scratch's points: closes the claim dialog and tells of the error
    public final ScratchFragment scratchFragment;

    public NoOpErrorListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void a(t error) {
        scratchFragment.claimDialog.dismiss();
        Toast.makeText(scratchFragment.getContext(), "error", Toast.LENGTH_SHORT).show();
    }
}
