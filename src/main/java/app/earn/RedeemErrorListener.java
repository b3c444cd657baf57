package app.earn;

import android.widget.Toast;

public class RedeemErrorListener implements c.a.b.p.a_2 {
      public final RedeemFragment fragment;

      public RedeemErrorListener(RedeemFragment fragment) {
            this.fragment = fragment;
      }

      @Override
      public void a(c.a.b.t error) {
            fragment.progressDialog.dismiss();
            Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_SHORT).show();
      }
}
