// Stand-in for an obfuscated library name: the app's Volley request queue, K(context) giving it, a(request) adding to it.
// The system property backend.url (e.g. http://127.0.0.1:8080) sends requests for https://backend.example
// and https://api.example there instead; unset, the URLs stay as written.
package b.h.b;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public class f {
    private static f instance;
    private final RequestQueue queue;

    private f() {
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(f::rewrite)));
        queue.start();
    }

    static String rewrite(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null) {
            return url;
        }
        return url.replaceFirst("^https://(backend|api)\\.example", backend);
    }

    public static synchronized f K(Context context) {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
