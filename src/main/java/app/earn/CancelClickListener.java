/*
 * Negative-button handler for the redeem amount dialog. It ignores the fragment argument, and its
 * click does nothing beyond the dialog closing.
 */
package app.earn;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
      public CancelClickListener(RedeemFragment redeemFragment) {
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
}
