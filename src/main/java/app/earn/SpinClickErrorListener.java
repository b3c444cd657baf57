/*
 * Handles a failed spin post of either kind: it closes the waits and shows the VolleyError's text
 * in a short toast.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SpinClickErrorListener implements Response.ErrorListener {
      public final SpinFragment spinFragment;

      public SpinClickErrorListener(SpinFragment spinFragment) {
            this.spinFragment = spinFragment;
      }

      @Override
      public void onErrorResponse(VolleyError error) {
            // the bonus waits behind progressDialog, a spin's points behind collectDialog
            spinFragment.progressDialog.dismiss();
            // The check lets a failed bonus post pass when collectDialog is still null because no
            // spin's points were posted.
            if (spinFragment.collectDialog != null) {
                  spinFragment.collectDialog.dismiss();
            }
            Toast.makeText(spinFragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
      }
}
