/*
 * Reads the withdraw reply as JSON with a boolean "error" and a string "message". When "error" is
 * true, it shows a success-styled dialog whose OK button, through WinDialogClickListener, goes
 * home and dismisses the progress dialog. Otherwise it shows an error dialog with the server
 * message and dismisses the progress dialog here.
 */
package app.earn;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseListener implements Response.Listener<String> {
      public final RedeemFragment fragment;

      public RedeemResponseListener(RedeemFragment fragment) {
            this.fragment = fragment;
      }

      @Override
      public void onResponse(String response) {
            try {
                  // A body that isn't JSON, or that lacks either key, throws JSONException and is
                  // handled by the catch below.
                  JSONObject jsonobject = new JSONObject(response);
                  if (jsonobject.getBoolean("error")) {
                        // On this path the progress dialog stays open until WinDialogClickListener
                        // dismisses it.
                        SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getContext(), SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText("Nice job!")
                                .setContentText(jsonobject.getString("message"))
                                .setConfirmText("OK!")
                                .setConfirmClickListener(new WinDialogClickListener(this))
                                .show();
                  }else {
                  SweetAlertDialog pDialog = new SweetAlertDialog(
                          fragment.getContext(), SweetAlertDialog.ERROR_TYPE);
                  pDialog.setTitleText("Opps...")
                          .setContentText(jsonobject.getString("message"));
                  pDialog.show();

                  pDialog.show();
                  fragment.progressDialog.dismiss();
            }
            } catch(JSONException e){
                  // Parse failures still dismiss the progress dialog so the screen isn't left
                  // blocked, then toast the exception text.
                  e.printStackTrace();
                  fragment.progressDialog.dismiss();
                  Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_SHORT).show();
            }
      }
}
