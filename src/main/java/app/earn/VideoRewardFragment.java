/*
 * Screen where a user watches rewarded videos for points. On creation it reads the saved user id,
 * shows a blocking progress dialog and calls loadWatchData, whose reply fills the total and own
 * impression counts and the point amount. Tapping the ad button either offers a bonus, once own
 * impressions reach the total, or shows or loads a StartApp rewarded video whose completion leads
 * to showWinDialog; declining the bonus leads to addWatchPoint. Helper listener classes get this
 * fragment and read or replace its public fields, so those fields are shared state between them.
 */
package app.earn;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoRewardFragment extends Fragment {
    public static final int ZERO = 0;
    /**
     * Comes from the "savedata" preferences under USERID, falling back to "0" when none was saved.
     * loadWatchData reads it again before each request.
     */
    public String userId;
    public Animation dialogAnimation, pressInAnimation, releaseAnimation;
    public ImageView adLoadButton;
    public CardView videoCard;
    public Button  playButton;
    public TextView ownImpressionsText, totalImpressionsText;
    /**
     * progressDialog stays up until loadWatchData gets a reply or fails; DeclineClickListener may
     * later replace it with a new instance.
     */
    public ProgressDialog progressDialog, loadingDialog;
    /**
     * Counts ad-button taps made with no active network; this class only ever increments it.
     */
    public int failCount = 0;
    /**
     * Null until loadWatchData succeeds; showWinDialog puts it into its message.
     */
    public String pointsAmount;
    /**
     * Built in onCreateView and shared with RewardAdListener and VideoCompletionListener, which
     * show or reload it.
     */
    public StartAppAd startAppAd;

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_view2, container, false);


       //startapp.............................................................................
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        StartAppSDK.setTestAdsEnabled(false);

        startAppAd = new StartAppAd(getContext());

        // Same preference file and key that loadWatchData reads, so both agree on the id.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("savedata", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("USERID", "0");

        dialogAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialouge_animaton);

        //Scrole animation......................................
        pressInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_up);
        releaseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_down);
        AnimationUtils.loadAnimation(getContext(), R.anim.scrole_up_auto);
        AnimationUtils.loadAnimation(getContext(), R.anim.scrole_down_auto);

        TextView winText = (TextView) view.findViewById(R.id.WinTextId);
        videoCard = (CardView) view.findViewById(R.id.cardvideoview);
        playButton = (Button)view.findViewById(R.id.VideoPlayButton);
        TextView addViewPageText = (TextView) view.findViewById(R.id.AddViewPageTextId);
        ownImpressionsText = (TextView) view.findViewById(R.id.CompleteSpin);
        totalImpressionsText = (TextView) view.findViewById(R.id.MaxSpin);
        adLoadButton = (ImageView) view.findViewById(R.id.AdLoadButton);

        //Progress dialouger
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.show();
        // setContentView comes after show because ProgressDialog installs its own layout when
        // first shown, which would replace a layout set earlier; the null background then removes
        // the default frame.
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);


        // Called only after the dialog is up, because every path of the request dismisses that
        // same dialog.
        loadWatchData();
        
 videoCard.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View v) {
         Toast.makeText(getContext(), "Click play now button", Toast.LENGTH_SHORT).show();
     }
 });

        //scrole button aanimation.........................................
        playButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    playButton.startAnimation(pressInAnimation);
                else if(event.getAction() == MotionEvent.ACTION_UP){
                    playButton.startAnimation(releaseAnimation);

                }
                // Returning false leaves the touch unconsumed, so the button's click listener
                // still fires after the press animation.
                return false;
            }
        });
        adLoadButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    adLoadButton.startAnimation(pressInAnimation);
                else if(event.getAction() == MotionEvent.ACTION_UP){
                    adLoadButton.startAnimation(releaseAnimation);

                }
                // As with the play button, false lets the click listener below receive the tap.
                return false;

            }
        });


        // scrole button perform here......................................................
        adLoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //result hnadle............
                if(playButton.getText().toString().equals("RELOAD")){
                    // A RELOAD or "Faild!" label on the play button only adds a dialog offering to
                    // go home. The handler does not return here, so the network check below still
                    // runs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Cloase this page and open it again");


                    builder.setPositiveButton("Accpet", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getContext(), HomeActivity.class));
                            getActivity().finish();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }
                if(playButton.getText().toString().equals("Faild!")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Cloase this page and open it again");


                    builder.setPositiveButton("Accpet", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getContext(), HomeActivity.class));
                            getActivity().finish();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }

                ///result handle end................

            ConnectivityManager connectivityManager = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network means offline: a notice is shown and the failure is
                // counted. A connected network that is neither Wi-Fi nor mobile passes the null
                // check but fails the type check, so the tap does nothing.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null){
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE ){

                        //play now code here
                        final int totalImpressions = Integer.parseInt(totalImpressionsText.getText().toString());
                        // Both counts come from the TextViews that loadWatchData fills; any
                        // non-numeric text in them makes parseInt throw NumberFormatException.
                        final int ownImpressions = Integer.parseInt(ownImpressionsText.getText().toString());
                        // The bonus is offered once own impressions reach the total. For example,
                        // total 10 and own 10 gives the bonus dialog, while total 10 and own 7
                        // takes the ad path.
                        if(totalImpressions <= ownImpressions){

                            //bonus dialoug
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("congratulations");
                            builder.setMessage("You got the bonus");
                            builder.setCancelable(false);

                            // Both buttons go to helper listeners; the NO path still sends the
                            // watch-point request through addWatchPoint.
                            builder.setPositiveButton("Collect", new VideoCollectClickListener(VideoRewardFragment.this));
                            builder.setNegativeButton("NO", new DeclineClickListener(VideoRewardFragment.this));

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        }else {

                            Toast.makeText(getContext(), "ad loading.please wait",Toast.LENGTH_SHORT).show();
                            // A preloaded ad is shown directly. Otherwise a rewarded video is
                            // requested, and RewardAdListener shows it when it arrives.
                            if(startAppAd.isReady()){
                                startAppAd.showAd();

                            }else {
                                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new RewardAdListener(VideoRewardFragment.this));
                                //ad load on complete
                                startAppAd.setVideoListener(new VideoCompletionListener(VideoRewardFragment.this));

                            }
                        }

                    }

                }else{
                    // A local dialog, separate from the progressDialog field; it can be cancelled
                    // and is never dismissed by this code.
                    ProgressDialog progressDialog = new ProgressDialog(getContext());
                    progressDialog.setTitle("No connection");
                    progressDialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                    progressDialog.setMessage("Please turn on your internet or wifi connection");
                    progressDialog.show();
                    failCount++;

                    // Since failCount only grows, the third offline tap (3 > 2) sends the user to
                    // HomeActivity and closes this screen.
                    if(failCount > 2){
                        //if Failed temes.after redirect to mainPage
                        startActivity(new Intent(getContext(), HomeActivity.class));
                        getActivity().finish();
                    }
                }



            }
        });


        return view;
    }

    /**
     * Static helper used by the ad listeners. It relies on dialogAnimation from onCreateView and
     * pointsAmount from loadWatchData. The dialog cannot be cancelled, so it closes only through
     * its Add Point button, which is handled by AddPointClickListener.
     */
    public static void showWinDialog(VideoRewardFragment fragment) {
        ImageView winIcon = new ImageView(fragment.getContext());
        winIcon.setImageResource(R.drawable.ic_winner_dialouge);
        winIcon.startAnimation(fragment.dialogAnimation);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Congratulations!");
        builder.setView(winIcon);
        builder.setMessage("You won "+fragment.pointsAmount+" Point");
        builder.setCancelable(false);

        builder.setPositiveButton("Add Point", new AddPointClickListener(fragment));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Queues a POST to the watch-click endpoint as a UserIdRequest built with this fragment. Both
     * listeners get the fragment too. It is called when the bonus is declined.
     */
    public static void addWatchPoint(VideoRewardFragment fragment) {
        UserIdRequest request = new UserIdRequest(fragment, Request.Method.POST, "https://backend.example/easy_earn_money/watch_click_amount_add.php",
                new WatchClickResponseListener(fragment),
                new WatchErrorListener(fragment));
        // A new request queue is created on every call rather than shared.
        Volley.newRequestQueue(fragment.getContext()).add(request);
    }

    /**
     * Reloads userId first, so the body built later in getParams carries the currently saved id.
     */
    public final void loadWatchData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("savedata", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("USERID", "0");

        StringRequest request = new StringRequest(Request.Method.POST, "https://backend.example/easy_earn_money/watchpage_data_get.php",
                new WatchPageListener() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response);


                            boolean b = jsonObject.getBoolean("error");
                            // When "error" is false, a non-cancelable timer dialog is shown with
                            // the server's message and two buttons.
                            if (!b){
                                //make instans of dialoge
                                dialoge = new Dialog(getContext());

                                //lock dialogue any whery onback press on screan touch
                                dialoge.setCancelable(false);

                                //Intilization my custom dialogue layout
                                View view = getActivity().getLayoutInflater().inflate(R.layout.full_timer, null);

                                //set view in diloge poups
                                dialoge.setContentView(view);

                                //show dialouge
                                dialoge.show();

                                //make dialoue backgrounf transparent insheed of white content backgrund
                                dialoge.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                                TextView shortTimeId = (TextView) view.findViewById(R.id.ShortTimeId);
                                Button goHomeButton = (Button) view.findViewById(R.id.GoHome);
                                Button retryButton = (Button) view.findViewById(R.id.Refresh);

                                //gorHome button listener
                                goHomeButton.setOnClickListener(new GoHomeClickListener(this));
                                //retrow button listener
                                retryButton.setOnClickListener(new RetryClickListener(this));

                                shortTimeId.setText(jsonObject.getString("message"));

                            }

                            // These lines run for both values of "error", so the counts and amount
                            // are filled even while the timer dialog is up. A missing key throws
                            // and lands in the catch.
                            totalImpressionsText.setText(String.valueOf(jsonObject.getString("android_watch_imp")));
                            ownImpressionsText.setText(String.valueOf(jsonObject.getString("android_watch_own_imp")));
                            pointsAmount = String.valueOf(jsonObject.getString("android_watch_imp_amount"));

                             // Dismissed only after all three fields are read; when parsing fails
                             // the catch closes the dialog instead.
                             progressDialog.dismiss();


                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the loading dialog closes, the error text is shown,
                // and the counts and pointsAmount keep their previous values.
                progressDialog.dismiss();
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        }){
            // Volley calls this when it builds the body, so it reads the userId that loadWatchData
            // set just before.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> data = new HashMap<>();
                data.put("android_api", "YOUR_API_KEY");
                data.put("android_id", userId);
                return data;
            }
        };
        // Each call creates its own request queue.
        Volley.newRequestQueue(getContext()).add(request);
    }

    // Handles the watch page data; shows the waiting dialog when no video is available
    public abstract class WatchPageListener implements Response.Listener<String> {
        /**
         * Lets click listeners that are given this listener reach the fragment without a separate
         * reference.
         */
        public final VideoRewardFragment videoFragment = VideoRewardFragment.this;
        /**
         * Null until onResponse shows the timer dialog, which happens only when "error" is false.
         */
        public Dialog dialoge;
    }
}
