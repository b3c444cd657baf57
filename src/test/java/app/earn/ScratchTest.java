/*
 * Plays the scratch screen against the in-memory backend. A full sweep across the scratch view
 * reveals a win, which is claimed through the ad screen and added to the user's points. With a
 * full round, one touch claims the bonus and goes home. A claimed bonus closes the screen for an
 * hour behind a timer dialog, and with the server stopped the waiting dialog must still close.
 * touch sends synthetic motion events straight to the scratch view.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;

import backend.Backend;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.R;
import com.manickkavsakam.EASYEARNMONEY.ScratchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ScratchTest extends AppTest {

    private static void touch(ScratchFragment scratch, int action, float x, float y) {
        // Both event times and the meta state are 0; only the action and the position vary between
        // calls.
        scratch.scratchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void scratchAddsItsPointsAndComesBack() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        ScratchFragment scratch = open(ScratchActivity.class);
        assertEquals(String.valueOf(Backend.ROUND_SIZE), text(scratch.maxText));
        float width = scratch.scratchView.getWidth(), height = scratch.scratchView.getHeight();
        // A zero width would give the sweep below no points to touch, so layout must have sized
        // the view first.
        assertTrue(width > 0);
        touch(scratch, MotionEvent.ACTION_DOWN, 0, 0);
        // Sweeps a 20 by 20 grid of move events in steps of one twentieth of each side, so the
        // whole surface is covered whatever its size.
        for (float y = 0; y < height; y += height / 20) {
            for (float x = 0; x < width; x += width / 20) {
                touch(scratch, MotionEvent.ACTION_MOVE, x, y);
            }
        }
        // Lets three seconds of main-looper time pass before the win dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        answer("Congratulations!", "You won " + scratch.wonPoints + " Point", DialogInterface.BUTTON_POSITIVE);

        assertTrue(next() instanceof AdViewActivity);
        assertTrue(next() instanceof ScratchActivity);
        // A newly registered user starts at 0 points, so after one win the total equals the points
        // won.
        assertEquals(scratch.wonPoints, user.points);
        assertFalse(scratch.claimDialog.isShowing());
    }

    @Test
    public void fullRoundsBonusGoesHomeWithTheBonusAdded() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        fillRound(user, "scratch_imp_amount_add.php", "3");
        ScratchFragment scratch = open(ScratchActivity.class);
        touch(scratch, MotionEvent.ACTION_DOWN, 1, 1);
        answer("congratulations", "You got the bonus", DialogInterface.BUTTON_POSITIVE);

        assertTrue(next() instanceof HomeActivity);
        // Five requests of 3 points give 15, plus the 10-point bonus, for 25.
        assertEquals(Backend.ROUND_SIZE * 3 + Backend.BONUS, user.points);
    }

    @Test
    public void closedScreenShowsTheTimerDialogWhoseRefreshReplacesItAndGoHomeGoesHome() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        fillRound(user, "scratch_imp_amount_add.php", "3");
        // Claims the bonus directly, which closes the scratch screen for WAIT_MILLIS (one hour),
        // so opening the screen shows the timer instead.
        backend.answer("scratch_click_amount_add.php", form("android_id", user.id));
        open(ScratchActivity.class);
        Dialog timer = dialog(Dialog.class);
        // The time left is rounded up to whole minutes: just under 3600000 ms left becomes (left +
        // 59999) / 60000 = 60.
        assertEquals("Come back in 60 minutes", text(timer.findViewById(R.id.ShortTimeId)));
        timer.findViewById(R.id.Refresh).performClick();
        // Waiting until the latest dialog is a different one keeps the test independent of how
        // long the reload takes.
        waitFor(() -> ShadowDialog.getLatestDialog() != timer);
        assertFalse(timer.isShowing());
        dialog(Dialog.class).findViewById(R.id.GoHome).performClick();
        assertTrue(next() instanceof HomeActivity);
    }

    @Test
    public void withTheBackendDownTheWaitingDialogsClose() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        fillRound(user, "scratch_imp_amount_add.php", "3");
        ScratchFragment scratch = open(ScratchActivity.class);
        // With the server stopped, the bonus request fails; the test passes only if the progress
        // dialog closes anyway and the screen can still be opened again.
        backend.stop();
        touch(scratch, MotionEvent.ACTION_DOWN, 1, 1);
        answer("congratulations", "You got the bonus", DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !scratch.progressDialog.isShowing());
        open(ScratchActivity.class);
    }
}
