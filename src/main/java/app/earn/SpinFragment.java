/*
 * Spin-wheel screen. On creation it shows a blocking progress dialog and posts the spin-page
 * request, whose reply fills the max and completed spin counters and may open an uncancellable
 * timer dialog. Each button press compares those counters: once completed reaches max it offers a
 * bonus dialog, otherwise it starts a decelerating rotation whose end is handled by
 * SpinAnimationListener. postSpinClick posts a SpinAmountRequest that reads userId and spinText
 * from this fragment.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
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

import com.manickkavsakam.EASYEARNMONEY.R;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinFragment extends Fragment {

      /**
       * Starting value for both rotation angles, so the first spin begins from 0 degrees.
       */
      public static final int DEFAULT_VALUE = 0;
      public Button spinButton;
      public  String userId;
      public TextView spinText, completeSpinText, maxSpinText;
      public ImageView spinImage;
      public Animation dialogAnimation, scrollUpAnimation, scrollDownAnimation;
      /**
       * Holds the last spin's end angle in degrees, which may exceed 360; the next spin starts
       * from this value reduced modulo 360.
       */
      public int targetRotation = DEFAULT_VALUE;
      public int startRotation = DEFAULT_VALUE;
      public Random random;
      public ProgressDialog progressDialog;

      /**
       * Passed to UnityAds.initialize as its test-mode flag.
       */
      public Boolean testMode = false;
      public ProgressDialog collectDialog;
      public Dialog customDialog;

      /**
       * Static and taking the fragment, so that listeners outside this class can post the spin
       * amount. Each call builds a new Volley queue on the fragment's context, and results go to
       * SpinClickResponseListener or SpinClickErrorListener.
       */
      public static void postSpinClick(SpinFragment spinFragment) {
            SpinAmountRequest spinRequest =
                    new SpinAmountRequest(
                            spinFragment,
                            Request.Method.POST,
                            "https://api.example/easy_earn_money/spin_click_amount_add.php",
                            new SpinClickResponseListener(spinFragment),
                            new SpinClickErrorListener(spinFragment));
            Volley.newRequestQueue(spinFragment.getContext()).add(spinRequest);
      }

      /**
       * Reads userId from the savedata preferences, defaulting to "0", and posts it. The reply
       * fills the counters that the spin button parses, and both callbacks dismiss the progress
       * dialog shown in onCreateView.
       */
      public final void loadSpinPage() {
            SharedPreferences preferences = getActivity().getSharedPreferences("savedata", Context.MODE_PRIVATE);
            userId = preferences.getString("USERID", "0");
            StringRequest spinPageDataGetRequest = new StringRequest(Request.Method.POST, "https://api.example/easy_earn_money/spinpage_data_get.php", new Response.Listener<String>() {
                  @Override
                  public void onResponse(String response) {
                        try {
                              JSONObject jsonobject = new JSONObject(response);
                              // A false "error" flag opens an uncancellable dialog that shows the
                              // server's message as the timer text, with buttons to go home or
                              // refresh.
                              if (!jsonobject.getBoolean("error")) {
                              customDialog = new Dialog(getContext());
                              customDialog.setCancelable(false);
                              View v = getActivity().getLayoutInflater().inflate(R.layout.full_timer, null);
                              customDialog.setContentView(v);
                              customDialog.show();
                              // The window background is made transparent so only the inflated
                              // layout is visible.
                              customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                              TextView timerText = v.findViewById(R.id.ShortTimeId);
                              Button goHomeButton = v.findViewById(R.id.GoHome);
                              Button refreshbutton = v.findViewById(R.id.Refresh);
                              goHomeButton.setOnClickListener(new HomeClickListener(SpinFragment.this));
                              refreshbutton.setOnClickListener(new SpinRefreshClickListener(SpinFragment.this));

                              timerText.setText(jsonobject.getString("message"));
                        }
                        // The counters are set whether or not the timer dialog opened. A missing
                        // key throws, and the catch dismisses the progress dialog and toasts the
                        // exception.
                        maxSpinText.setText(String.valueOf(jsonobject.getString("android_spin_imp")));
                              completeSpinText.setText(String.valueOf(jsonobject.getString("android_spin_own_imp")));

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
                  progressDialog.dismiss();
                  Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
      }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                  // userId is read when Volley builds the body, after loadSpinPage has already
                  // assigned it from preferences.
                  Map<String, String> params = new HashMap<>();
                  params.put("android_api", "YOUR_API_KEY");
                  params.put("android_id", userId);
                  return params;
            }
      };

      Volley.newRequestQueue(SpinFragment.this.getContext()).add(spinPageDataGetRequest);
      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View v = inflater.inflate(R.layout.fragment_spin, container, false);
            // Initialises Unity Ads with the game ID string resource and testMode, which is false
            // here.
            UnityAds.initialize(getActivity(), getString(R.string.unityGameID), testMode);

            dialogAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialouge_animaton);
            AnimationUtils.loadAnimation(getContext(), R.anim.buttonclickanim);
            scrollUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_up);
            scrollDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_down);
            spinButton = v.findViewById(R.id.SpinButtonId);
            spinImage = v.findViewById(R.id.SpinImageId);
            spinText = v.findViewById(R.id.TextIdSpintext);
            completeSpinText = v.findViewById(R.id.CompleteSpin);
            maxSpinText = v.findViewById(R.id.MaxSpin);
            // Blocking progress dialog that loadSpinPage's callbacks dismiss. Its layout is set
            // after show() so that the dialog's own default content doesn't replace it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progress_duialouger);
            progressDialog.getWindow().setBackgroundDrawable(null);
            Animation animationalfa = AnimationUtils.loadAnimation(getContext(), R.anim.animation);
               // Called after the views and progress dialog are assigned, so they already exist
               // when its callbacks run.
               loadSpinPage();



            // Plays the press and release animations. Returning false leaves the event unconsumed,
            // so the click listener below still fires.
            spinButton.setOnTouchListener(new View.OnTouchListener() {
                  @Override
                  public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_DOWN)
                        {
                              spinButton.startAnimation(scrollUpAnimation);
                        }else if (event.getAction() == MotionEvent.ACTION_UP)
                        {
                              spinButton.startAnimation(scrollDownAnimation);
                        }
                        return false;
                  }
            });

            spinButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // Both counters must hold integer text, which loadSpinPage sets from the
                        // reply; otherwise parseInt throws.
                        int maxSpin = Integer.parseInt(maxSpinText.getText().toString());
                        int completeSpin = Integer.parseInt(completeSpinText.getText().toString());

                        // For example, with max 10 and completed 10 no spin runs and the bonus
                        // dialog opens instead. That dialog can't be dismissed without choosing
                        // Collect or NO.
                        if (maxSpin <= completeSpin) {
                              AlertDialog.Builder builder;
                              builder = new AlertDialog.Builder(getContext());
                              builder.setTitle("congratulations")
                                      .setMessage("You got the bonus")
                                      .setPositiveButton("Collect", new SpinCollectClickListener(SpinFragment.this))
                                      .setNegativeButton("NO", new SpinDeclineClickListener(SpinFragment.this))
                                      .setCancelable(false)
                                      .show();
                        } else {
                              random = new Random();
                              int max = 9600;
                              int min = 720;
                              // The start is the previous end modulo 360, which is where fillAfter
                              // left the wheel. nextInt(9600) gives 0 to 9599, so the target is
                              // 720 to 10319 degrees. For example, a last target of 1000 gives a
                              // start of 280, and a draw of 4000 gives a target of 4720, about
                              // twelve more turns.
                              startRotation = targetRotation % 360;
                              targetRotation = random.nextInt(max) + min;
                              RotateAnimation rotateAnimation = new RotateAnimation(startRotation, targetRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                              // Runs for 9.6 seconds with deceleration, so the wheel slows to
                              // rest, and SpinAnimationListener receives the end callback.
                              rotateAnimation.setDuration(9600);
                              rotateAnimation.setFillAfter(true);
                              rotateAnimation.setInterpolator(new DecelerateInterpolator());
                              rotateAnimation.setAnimationListener(new SpinAnimationListener(SpinFragment.this));
                              spinImage.startAnimation(rotateAnimation);

                        }
                  }
            });
            return v;
      }


}
