/*
 * Posts the scratch's points: the form that CardDataRequest builds for the fragment, plus the won
 * amount.
 */
package app.earn;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

public class ScratchImpressionRequest extends CardDataRequest {

    public ScratchImpressionRequest(ScratchFragment scratchFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(scratchFragment, method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // the points are drawn on the phone, so the backend is told them
        Map<String, String> data = super.getParams();
        // The map from CardDataRequest must accept new entries; a wonPoints of 5 goes out as "5".
        data.put("android_amount", String.valueOf(scratchFragment.wonPoints));
        return data;
    }
}
