/*
 * Volley string request that carries two form fields in its body: a fixed API key and the user id
 * of the ScratchFragment it was built with. The caller chooses the method, URL and listeners.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class CardDataRequest extends StringRequest {
    public final ScratchFragment scratchFragment;

    public CardDataRequest(ScratchFragment scratchFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.scratchFragment = scratchFragment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        /*
         * A method used to send data to the server
         */

        HashMap<String, String> data = new HashMap<>();
        data.put("android_api", "YOUR_API_KEY");
        // Read when Volley builds the body, not in the constructor, so it sends whatever userId
        // the fragment holds at that moment.
        data.put("android_id", scratchFragment.userId);
        return data;
    }
}
