package app.earn;

import android.view.View;

public class RefreshClickListener2 implements View.OnClickListener {
      public final SpinFragment spinFragment;

      public RefreshClickListener2(SpinFragment spinFragment) {
            this.spinFragment = spinFragment;
      }

      @Override
      public void onClick(View v) {
            spinFragment.customDialog.dismiss();
            spinFragment.loadSpinPage();
      }
}
