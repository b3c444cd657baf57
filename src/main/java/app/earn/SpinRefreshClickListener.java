/*
 * Reloads the spin page from its custom dialog: the dialog is dismissed first, then
 * SpinFragment.loadSpinPage runs again.
 */
package app.earn;

import android.view.View;

public class SpinRefreshClickListener implements View.OnClickListener {
      public final SpinFragment spinFragment;

      public SpinRefreshClickListener(SpinFragment spinFragment) {
            this.spinFragment = spinFragment;
      }

      @Override
      public void onClick(View v) {
            spinFragment.customDialog.dismiss();
            spinFragment.loadSpinPage();
      }
}
