/*
 * Takes the answer to the video bonus post. Whatever the body says, it returns to HomeActivity,
 * finishes the current activity and closes progressDialog; then it parses the JSON, printing the
 * stack trace for a body that is not valid.
 */
package app.earn;

import android.content.Intent;

import com.android.volley.Response;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchClickResponseListener implements Response.Listener<String> {
       public final VideoRewardFragment videoFragment;

       public WatchClickResponseListener(VideoRewardFragment videoFragment) {
              this.videoFragment = videoFragment;
       }
       @Override
       public void onResponse(String response) {
              videoFragment.startActivity(new Intent(videoFragment.getContext(), HomeActivity.class));
              videoFragment.getActivity().finish();

              // finish() only schedules the close, so this dismiss still reaches a live window.
              videoFragment.progressDialog.dismiss();

              try {
                     JSONObject jsonObject=new JSONObject(response);
                     jsonObject.getBoolean("error");
              } catch (JSONException e) {
                     e.printStackTrace();
              }
       }
}
