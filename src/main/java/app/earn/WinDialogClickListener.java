/*
 * Confirm handler for RedeemResponseListener's success dialog. It closes the dialog with its
 * animation, opens HomeActivity, finishes the hosting activity, and dismisses the fragment's
 * progress dialog, which the response listener leaves open on this path.
 */
package app.earn;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

public class WinDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
      public final RedeemResponseListener host;

      public WinDialogClickListener(RedeemResponseListener host) {
            this.host = host;
      }

      @Override
      public void onClick(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            host.fragment.startActivity(new Intent(host.fragment.getContext(), HomeActivity.class));
            host.fragment.getActivity().finish();
            host.fragment.progressDialog.dismiss();
      }
}
