/*
 * Runs the scratch-card screen. onCreateView binds the views, shows a blocking spinner and calls
 * setupScratch. setupScratch draws a random prize and POSTs the stored user id for the page data.
 * ScratchPageListener then fills the limit and used counts and closes the spinner, or shows a
 * waiting dialog when the server says no scratch is available. Touching the card once the used
 * count reaches the limit offers a bonus dialog, and fully revealing the card starts a WinnerTimer
 * for the prize claim. Listeners reach back through the public fields, so those fields are shared
 * state.
 */
package app.earn;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.manickkavsakam.EASYEARNMONEY.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchFragment extends Fragment {
    public static final int index = 0;
    /**
     * maxText holds the scratch limit and doneText the used count, both set from server strings
     * and parsed as integers on touch.
     */
    public TextView winText, doneText, maxText;
    public ScratchView scratchView;
    /**
     * Reassigned by RetryClaimListener, so any dismiss acts on the latest instance.
     */
    public ProgressDialog progressDialog;
    /**
     * Prize shown on the card and in the winner dialog, always in the range 1 to 11.
     */
    public int wonPoints;
    /**
     * Separate spinner, created by WinnerTimer while the prize request runs.
     */
    public ProgressDialog claimDialog;
    /**
     * Loaded in setupScratch and sent as android_id with the page request.
     */
    public String userId;

    public ScratchFragment() {
        // Required empty public constructor
    }

    /**
     * Static so dialog listeners that hold only the fragment can start the scratch-click request;
     * replies go to ScratchClickResponseListener or ScratchErrorListener.
     */
    public static void addAmount(ScratchFragment fragment) {

        CardDataRequest cardDataRequest = new CardDataRequest(fragment, Request.Method.POST, "https://backend.example/easy_earn_money/scratch_click_amount_add.php", new ScratchClickResponseListener(fragment), new ScratchErrorListener(fragment));
        Volley.newRequestQueue(fragment.getContext()).add(cardDataRequest);

    }

    public final void setupScratch() {
        Random r = new Random();
        // nextInt(11) yields 0 to 10, so the prize is 1 to 11; for example, a draw of 7 gives 8
        // points.
        wonPoints = r.nextInt(11) + 1;

        // Set at once, before the page data returns.
        winText.setText("You`ve won \n" + wonPoints + " P");

        SharedPreferences mPrefs = getActivity().getSharedPreferences("savedata", Context.MODE_PRIVATE);
        // Falls back to "0" when no login has been stored.
        userId = mPrefs.getString("USERID", "0");

        // An anonymous subclass lets getParams read userId directly from this fragment.
        StringRequest pageRequest = new StringRequest(Request.Method.POST, "https://backend.example/easy_earn_money/scratchpage_data_get.php", new ScratchPageListener(ScratchFragment.this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures close the spinner and show the error text.
                progressDialog.dismiss();
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("android_api", "YOUR_API_KEY");

                map.put("android_id", userId);
                return map;
            }
        };
        Volley.newRequestQueue(getContext()).add(pageRequest);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scratch, container, false);
        winText = view.findViewById(R.id.WinTextId);
        scratchView = view.findViewById(R.id.ScratchitemId);
        doneText = view.findViewById(R.id.Done);
        maxText = view.findViewById(R.id.Max);

        // Shown before setupScratch so the screen stays blocked until the page listener or error
        // handler dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);


        setupScratch();

        scratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on the initial press and only when the used count is at least the
                // limit, e.g. max "5" and done "5"; parseInt throws if either text is not an
                // integer.
                if (event.getAction() == MotionEvent.ACTION_DOWN && Integer.parseInt(maxText.getText().toString()) <= Integer.parseInt(doneText.getText().toString())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ScratchFragment.this.getContext());
                    builder.setTitle("congratulations");
                    builder.setMessage("You got the bonus");
                    builder.setCancelable(false);
                    // "Collect" goes to ScratchCollectClickListener, and "NO" goes to
                    // RetryClaimListener, which sends the scratch-click request.
                    ScratchCollectClickListener listener2 = new ScratchCollectClickListener(ScratchFragment.this);
                    builder.setPositiveButton("Collect", listener2);
                    RetryClaimListener listener = new RetryClaimListener(ScratchFragment.this);
                    builder.setNegativeButton("NO", listener);
                    builder.create().show();

                }

                // Returning false leaves the event unconsumed, so ScratchView still receives it
                // and scratching keeps working.
                return false;
            }
        });


        scratchView.setRevealListener(new ScratchRevealListener(ScratchFragment.this));

        return view;
    }

    // Handles the scratch page data; shows the waiting dialog when no scratch is available
    public class ScratchPageListener implements Response.Listener<String> {
        public final ScratchFragment scratchFragment;
        /**
         * Kept on the listener, which is handed to the Go Home and Refresh handlers.
         */
        public Dialog customDialog;

        public ScratchPageListener(ScratchFragment scratchFragment) {
            this.scratchFragment = scratchFragment;
        }

        @Override
        public void onResponse(String response) {

            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean success = jsonObject.getBoolean("error");
                // When "error" is false, a non-cancelable dialog shows the server message in the
                // timer layout; the counts below are still applied.
                if (!success) {
                    customDialog = new Dialog(getContext());
                    customDialog.setCancelable(false);
                    View view = getActivity().getLayoutInflater().inflate(R.layout.full_timer, null);
                    customDialog.setContentView(view);
                    customDialog.show();
                    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView timerText = view.findViewById(R.id.ShortTimeId);
                    Button closeBt = view.findViewById(R.id.GoHome);
                    Button refresh = view.findViewById(R.id.Refresh);
                    closeBt.setOnClickListener(new ScratchGoHomeClickListener(this));
                    refresh.setOnClickListener(new ScratchRefreshClickListener(this));
                    timerText.setText(jsonObject.getString("message"));
                }
                // Set in both branches; these feed the limit check in the touch listener.
                maxText.setText(String.valueOf(jsonObject.getString("android_scratch_imp")));
                doneText.setText(String.valueOf(jsonObject.getString("android_scratch_own_imp")));
                // Closed only after both counts are set; a missing key jumps to the catch block,
                // which also closes it.
                progressDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
            }

        }
    }

     /**
      * Reacts to the card being fully scratched by starting the delayed winner dialog.
      */
     public class ScratchRevealListener implements ScratchView.IRevealListener {
         public final ScratchFragment scratchFragment;

         public ScratchRevealListener(ScratchFragment scratchFragment) {
            this.scratchFragment = scratchFragment;
        }

        @Override
        public void onRevealed(ScratchView scratchView) {


                    // A 2000 ms countdown with 1000 ms ticks, so the claim dialog appears two
                    // seconds after the reveal.
                    new WinnerTimer(ScratchRevealListener.this,2000,1000).start();


        }

        /**
         * Partial reveal progress is ignored; only a full reveal triggers the claim.
         */
        @Override
        public void onRevealPercentChangedListener(ScratchView scratchView, float v) {

        }
    }
}
