package app.earn;

import c.a.b.p.a_2;
import c.a.b.p.b_2;
import c.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

public class CardDataRequest extends h {
    public final ScratchFragment scratchFragment;

    public CardDataRequest(ScratchFragment scratchFragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.scratchFragment = scratchFragment;
    }

    @Override
    public Map<String, String> v() throws c.a.b.a_2 {
        /*
         * A method used to send data to the server
         */

        HashMap<String, String> data = new HashMap<>();
        data.put("android_api", "YOUR_API_KEY");
        data.put("android_id", scratchFragment.userId);
        return data;
    }
}
