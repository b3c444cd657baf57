package app.earn;

import android.widget.Toast;

import c.a.b.p.a_2;
import c.a.b.t;

public class ScratchErrorListener implements a_2{
    public final ScratchFragment scratchFragment;

    public ScratchErrorListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void a(t error) {
        scratchFragment.progressDialog.dismiss();
        Toast.makeText(scratchFragment.getContext(), "error", Toast.LENGTH_SHORT).show();
    }

}
