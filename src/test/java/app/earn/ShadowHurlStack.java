/*
 * A Robolectric shadow of Volley's HurlStack that changes only where connections go:
 * createConnection rewrites the scheme and host, then opens a plain HttpURLConnection to the
 * result.
 */
package app.earn;

import com.android.volley.toolbox.HurlStack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// Sends Volley's requests for https://backend.example and https://api.example to the address in the system
// property backend.url (the backend stand-in on this machine); robolectric.properties puts it in place.
@Implements(HurlStack.class)
public class ShadowHurlStack {

    @Implementation
    protected HttpURLConnection createConnection(URL url) throws IOException {
        String backend = System.getProperty("backend.url");
        // Because the pattern is anchored at the start, the path and query stay as they are, and
        // URLs for any other host pass through unchanged.
        return (HttpURLConnection) new URL(url.toString().replaceFirst("^https://(backend|api)\\.example", backend)).openConnection();
    }
}
