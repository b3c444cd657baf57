/*
 * Volley error callback shared by the redeem page-data and withdraw requests. It dismisses
 * whichever progress dialog the fragment currently holds, then toasts the error's string form.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RedeemErrorListener implements Response.ErrorListener {
      public final RedeemFragment fragment;

      public RedeemErrorListener(RedeemFragment fragment) {
            this.fragment = fragment;
      }

      @Override
      public void onErrorResponse(VolleyError error) {
            fragment.progressDialog.dismiss();
            Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
      }
}
