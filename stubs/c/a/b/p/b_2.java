// Stand-in for an obfuscated library name: Volley's Response.Listener, a(T) being onResponse.
package c.a.b.p;

import com.android.volley.Response;

public interface b_2<T> extends Response.Listener<T> {
    void a(T response);

    @Override
    default void onResponse(T response) {
        a(response);
    }
}
