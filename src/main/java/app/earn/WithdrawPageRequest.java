/*
 * Asks the backend for the redeem page's data, posting the API key and the fragment's userId as
 * the form.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class WithdrawPageRequest extends StringRequest {
      public final RedeemFragment redeemFragment;

      public WithdrawPageRequest(RedeemFragment redeemFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            this.redeemFragment = redeemFragment;
      }

      @Override
      protected Map<String, String> getParams() throws AuthFailureError {
            Map<String, String> params = new HashMap<>();
            params.put("android_api", "YOUR_API_KEY");
            // Volley builds the form when it sends the body, so userId must be set by then; this
            // method reads it at that point rather than storing it at construction.
            params.put("android_id", redeemFragment.userId);
            return params;
      }
}
