package app.earn;

import android.widget.Toast;

public class SpinClickErrorListener implements c.a.b.p.a_2 {
      public final SpinFragment spinFragment;

      public SpinClickErrorListener(SpinFragment spinFragment) {
            this.spinFragment = spinFragment;
      }

      @Override
      public void a(c.a.b.t error) {
            // the bonus waits behind progressDialog, a spin's points behind collectDialog
            spinFragment.progressDialog.dismiss();
            if (spinFragment.collectDialog != null) {
                  spinFragment.collectDialog.dismiss();
            }
            Toast.makeText(spinFragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
      }
}
