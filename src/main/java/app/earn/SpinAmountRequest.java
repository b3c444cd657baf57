package app.earn;

import java.util.HashMap;
import java.util.Map;

public class SpinAmountRequest extends c.a.b.v.h {
      public final SpinFragment spinFragment;



      public SpinAmountRequest(SpinFragment spinFragment, int method, String url, c.a.b.p.b_2<String> listener, c.a.b.p.a_2 errorListener) {
            super(method, url, listener, errorListener);
                  this.spinFragment = spinFragment;
      }

      @Override
      public Map<String, String> v() throws c.a.b.a_2 {
            Map<String, String> joinRequest = new HashMap<>();
            joinRequest.put("android_api", "YOUR_API_KEY");
            joinRequest.put("android_id", spinFragment.userId);
            joinRequest.put("android_amount", spinFragment.spinText.getText().toString());
            return joinRequest;
      }
}
