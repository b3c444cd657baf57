/*
 * Error side of a ScratchFragment Volley call. It closes the fragment's progress dialog so the
 * screen is not left blocked, then shows a generic toast.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ScratchErrorListener implements Response.ErrorListener{
    public final ScratchFragment scratchFragment;

    public ScratchErrorListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        scratchFragment.progressDialog.dismiss();
        Toast.makeText(scratchFragment.getContext(), "error", Toast.LENGTH_SHORT).show();
    }

}
