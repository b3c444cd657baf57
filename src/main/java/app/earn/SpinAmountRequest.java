/*
 * POST request that SpinFragment.postSpinClick uses to report a spin amount. Volley calls
 * getParams when it builds the body, so userId and the spin text are read from the fragment at
 * send time, not when the request is constructed.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class SpinAmountRequest extends StringRequest {
      public final SpinFragment spinFragment;



      public SpinAmountRequest(SpinFragment spinFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
                  this.spinFragment = spinFragment;
      }

      @Override
      protected Map<String, String> getParams() throws AuthFailureError {
            Map<String, String> joinRequest = new HashMap<>();
            // Sends a fixed android_api value together with the user id and whatever text spinText
            // currently shows, without parsing it.
            joinRequest.put("android_api", "YOUR_API_KEY");
            joinRequest.put("android_id", spinFragment.userId);
            joinRequest.put("android_amount", spinFragment.spinText.getText().toString());
            return joinRequest;
      }
}
