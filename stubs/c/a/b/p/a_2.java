// Stand-in for an obfuscated library name: Volley's Response.ErrorListener, a(t) being onErrorResponse.
package c.a.b.p;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import c.a.b.t;

public interface a_2 extends Response.ErrorListener {
    void a(t error);

    @Override
    default void onErrorResponse(VolleyError error) {
        a(new t(error));
    }
}
