package app.earn;

import android.content.Intent;

import c.a.b.p.b_2;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitResponseListener implements b_2 {
       public final VideoRewardFragment videoFragment;

       public ExitResponseListener(VideoRewardFragment videoFragment) {
              this.videoFragment = videoFragment;
       }
       @Override
       public void a(Object response) {
              String string=(String)response;
              videoFragment.startActivity(new Intent(videoFragment.getContext(), HomeActivity.class));
              videoFragment.getActivity().finish();

              videoFragment.progressDialog.dismiss();

              try {
                     JSONObject jsonObject=new JSONObject(string);
                     boolean b =jsonObject.getBoolean("error");
              } catch (JSONException e) {
                     e.printStackTrace();
              }
       }
}
