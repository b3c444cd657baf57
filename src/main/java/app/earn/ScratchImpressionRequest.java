package app.earn;

import c.a.b.p.a_2;
import c.a.b.p.b_2;

import java.util.Map;

public class ScratchImpressionRequest extends CardDataRequest {

    public ScratchImpressionRequest(ScratchFragment scratchFragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(scratchFragment, method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> v() throws c.a.b.a_2 {
        // the points are drawn on the phone, so the backend is told them
        Map<String, String> data = super.v();
        data.put("android_amount", String.valueOf(scratchFragment.wonPoints));
        return data;
    }
}
