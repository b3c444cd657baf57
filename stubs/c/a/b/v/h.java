// Stand-in for an obfuscated library name: Volley's StringRequest, its form fields given by v() (getParams).
package c.a.b.v;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import c.a.b.p.a_2;
import c.a.b.p.b_2;

public class h extends StringRequest {
    public h(int method, String url, b_2<String> listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map<String, String> v() throws c.a.b.a_2 {
        return null;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return v();
    }
}
