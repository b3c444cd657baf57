package app.earn;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public DrawerOpenClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final DrawerLayout drawer = activity.drawerLayout;
        final int drawerGravity = Gravity.LEFT;

        View drawerView = drawer.d(drawerGravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(drawerGravity));
        }
        drawer.n(drawerView, true);
    }
}
