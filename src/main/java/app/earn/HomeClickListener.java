/*
 * Button handler for the spin page's timer dialog. It opens HomeActivity from the fragment's
 * context, then finishes the hosting activity so that it leaves the back stack.
 */
package app.earn;

import android.content.Intent;
import android.view.View;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

public class HomeClickListener implements View.OnClickListener {
      public final SpinFragment spinFragment;

      public HomeClickListener(SpinFragment spinFragment) {
            this.spinFragment = spinFragment;
      }

      @Override
      public void onClick(View v) {
            spinFragment.startActivity(new Intent(spinFragment.getContext(), HomeActivity.class));
            spinFragment.getActivity().finish();
      }
}
