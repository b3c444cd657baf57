/*
 * Submit handler for the redeem amount dialog. An empty entry only shows a toast. Otherwise it
 * stores the text as the fragment's accountNumber, shows a new blocking progress dialog, and posts
 * a WithdrawRequest whose reply goes to RedeemResponseListener or RedeemErrorListener.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.R;

public class WithdrawClickListener implements DialogInterface.OnClickListener {
      public final RedeemFragment redeemFragment;
      public final EditText inputField;

      public WithdrawClickListener(RedeemFragment redeemFragment, EditText inputField) {
            this.redeemFragment = redeemFragment;
            this.inputField = inputField;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {

            // Only an exactly empty string is rejected, so an entry of spaces passes. AlertDialog
            // buttons close the dialog anyway, so after the toast the user has to tap the card
            // again.
            if (inputField.getText().toString().equals("")) {
                  Toast.makeText(redeemFragment.getContext(), redeemFragment.getString(R.string.method_box_is_empty), Toast.LENGTH_SHORT).show();
            } else {
                  dialog.dismiss();
                  // Must be set before the request is queued, because WithdrawRequest reads it
                  // when the body is built.
                  redeemFragment.accountNumber = inputField.getText().toString();
                  // A fresh dialog replaces the fragment's reference so that the listeners dismiss
                  // this one. Its layout is set after show() so that the default content doesn't
                  // replace it.
                  redeemFragment.progressDialog = new ProgressDialog(redeemFragment.getContext());
                  redeemFragment.progressDialog.setCancelable(false);
                  redeemFragment.progressDialog.show();
                  redeemFragment.progressDialog.setContentView(R.layout.progress_duialouger);
                  redeemFragment.progressDialog.getWindow().setBackgroundDrawable(null);
                  WithdrawRequest withdrawRequest = new WithdrawRequest(redeemFragment, Request.Method.POST, "https://api.example/easy_earn_money/withdraw_data_store.php", new RedeemResponseListener(redeemFragment), new RedeemErrorListener(redeemFragment));
                  Volley.newRequestQueue(redeemFragment.getContext()).add(withdrawRequest);
            }
      }
}
