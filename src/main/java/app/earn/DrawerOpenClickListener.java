/*
 * Opens HomeActivity's navigation drawer from the left edge when the bound view is clicked. It
 * reads activity.drawerLayout at click time, so that field must be set before the first click.
 */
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
        drawer.openDrawer(drawerGravity);
    }
}
