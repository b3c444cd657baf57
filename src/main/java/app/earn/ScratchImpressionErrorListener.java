/*
 * Reacts to a failed scratch-points post; its toast shows a fixed "error" text instead of the
 * VolleyError's detail, which the spin and video error listeners show.
 */
package app.earn;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ScratchImpressionErrorListener implements Response.ErrorListener {
    // Error listener of the scratch's points: closes the claim dialog and tells of the error
    public final ScratchFragment scratchFragment;

    public ScratchImpressionErrorListener(ScratchFragment scratchFragment) {
        this.scratchFragment = scratchFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        scratchFragment.claimDialog.dismiss();
        Toast.makeText(scratchFragment.getContext(), "error", Toast.LENGTH_SHORT).show();
    }
}
