package app.earn;

import java.util.HashMap;
import java.util.Map;

public class WithdrawPageRequest extends c.a.b.v.h {
      public final RedeemFragment redeemFragment;

      public WithdrawPageRequest(RedeemFragment redeemFragment, int method, String url, c.a.b.p.b_2<String> listener, c.a.b.p.a_2 errorListener) {
            super(method, url, listener, errorListener);
            this.redeemFragment = redeemFragment;
      }

      @Override
      public Map<String, String> v() throws c.a.b.a_2 {
            Map<String, String> params = new HashMap<>();
            params.put("android_api", "YOUR_API_KEY");
            params.put("android_id", redeemFragment.userId);
            return params;
      }
}
