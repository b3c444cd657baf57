/*
 * Drives the home screen under Robolectric as a signed-in user. The menu button must slide the
 * left drawer open and show the saved name and email, and each drawer entry must start its own
 * screen. An ad view started with an ActivityName extra must finish itself and start the screen
 * that the extra names.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.R;
import com.manickkavsakam.EASYEARNMONEY.RedeemActivity;
import com.manickkavsakam.EASYEARNMONEY.ScratchActivity;
import com.manickkavsakam.EASYEARNMONEY.SpinActivity;
import com.manickkavsakam.EASYEARNMONEY.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class HomeTest extends AppTest {

    @Test
    public void menuOpensTheDrawerAndEachEntryItsScreen() throws Exception {
        signedIn("Ann", "ann@example.com");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        home.findViewById(R.id.menuButton).performClick();
        // Fifty steps of 20 ms give the drawer one simulated second to finish opening before
        // isDrawerOpen is checked.
        for (int frame = 0; frame < 50; frame++) {
            // Robolectric draws no frames: step the drawer's slide as drawing would
            home.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertEquals("Ann", text(home.findViewById(R.id.drawerName)));
        assertEquals("ann@example.com", text(home.findViewById(R.id.drawerEmail)));

        // entries and screens are parallel arrays: clicking the entry at index i must start the
        // activity at index i, so the two arrays must keep the same order and length.
        int[] entries = {R.id.scratchEntry, R.id.spinEntry, R.id.videoEntry, R.id.redeemEntry};
        Class<?>[] screens = {ScratchActivity.class, SpinActivity.class, VideoActivity.class, RedeemActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertTrue(screens[i].isInstance(next()));
        }
    }

    @Test
    public void adViewEndsOnTheNamedScreen() throws Exception {
        signedIn("Ann", "ann@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdViewActivity.class).putExtra("ActivityName", "ScratchActivity");
        // setup() runs the whole start-up lifecycle, and the ad screen must already be finishing
        // by then, having handed over to the screen named in the extra.
        assertTrue(Robolectric.buildActivity(AdViewActivity.class, intent).setup().get().isFinishing());
        assertTrue(next() instanceof ScratchActivity);
    }
}
