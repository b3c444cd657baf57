// Stand-in for an obfuscated library name: Volley's AuthFailureError, which a request's form fields may throw.
package c.a.b;

import com.android.volley.AuthFailureError;

public class a_2 extends AuthFailureError {
}
