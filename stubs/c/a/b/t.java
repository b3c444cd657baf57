// Stand-in for an obfuscated library name: Volley's VolleyError, carrying the error that Volley gave.
package c.a.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(VolleyError cause) {
        super(cause);
    }
}
