package app.earn;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawPageResponseListener implements c.a.b.p.b_2<String> {
      public final RedeemFragment fragment;

      public WithdrawPageResponseListener(RedeemFragment fragment) {
            this.fragment = fragment;
      }

      @Override
      public void a(String response) {
            try {
                  JSONObject jsonobject = new JSONObject(response);
                  fragment.pointsText.setText(jsonobject.getString("android_points"));
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            fragment.progressDialog.dismiss();
      }
}
