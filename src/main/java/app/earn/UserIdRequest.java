/*
 * Builds the POST body for VideoRewardFragment requests: the android_api field plus the owner's
 * userId. Volley calls getParams when it builds the body, so the fragment's userId at that moment
 * is sent.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class UserIdRequest extends StringRequest {
    public final VideoRewardFragment owner;

    public UserIdRequest(VideoRewardFragment owner, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "YOUR_API_KEY");

        map.put("android_id", owner.userId);
        return map;
    }
}
