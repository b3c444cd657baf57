/*
 * Shows the user's point balance from the redeem page's answer and closes the fragment's wait.
 */
package app.earn;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawPageResponseListener implements Response.Listener<String> {
      public final RedeemFragment fragment;

      public WithdrawPageResponseListener(RedeemFragment fragment) {
            this.fragment = fragment;
      }

      @Override
      public void onResponse(String response) {
            try {
                  JSONObject jsonobject = new JSONObject(response);
                  fragment.pointsText.setText(jsonobject.getString("android_points"));
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            // This runs after the try, so the wait closes even when the body is not JSON or lacks
            // android_points.
            fragment.progressDialog.dismiss();
      }
}
