package app.earn;

import java.util.HashMap;
import java.util.Map;

public class UserIdRequest extends c.a.b.v.h {
    public final VideoRewardFragment owner;

    public UserIdRequest(VideoRewardFragment owner, int method, String url, c.a.b.p.b_2 listener, c.a.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> v() throws c.a.b.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "YOUR_API_KEY");

        map.put("android_id", owner.userId);
        return map;
    }
}
