/*
 * Plays the spin wheel. After a spin has run for ten simulated seconds, the points shown and added
 * must match the sector under the pointer at the wheel's final rotation. A table of rotations
 * checks that mapping by calling the animation listener directly. A full round's bonus is claimed
 * through its dialog's negative button and leads home, and with the server stopped the page's
 * waiting dialog must close.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import backend.Backend;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.SpinActivity;

import org.junit.Test;

import java.time.Duration;

public class SpinTest extends AppTest {

    @Test
    public void spinAddsThePointsOfTheSectorItStoppedOn() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        SpinFragment spin = open(SpinActivity.class);
        assertEquals(String.valueOf(Backend.ROUND_SIZE), text(spin.maxSpinText));
        spin.spinButton.performClick();
        // Ten seconds of main-looper time must cover the whole spin before its result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // the pointer is at the top; the wheel turned clockwise, its sectors 45 degrees each from the top
        int points = SpinAnimationListener.SECTOR_POINTS[Math.floorMod(-spin.targetRotation, 360) / 45];
        assertEquals(String.valueOf(points), text(spin.spinText));
        answer("Congratulations!", "You won " + points + " Point", DialogInterface.BUTTON_POSITIVE);

        assertTrue(next() instanceof AdViewActivity);
        assertTrue(next() instanceof SpinActivity);
        assertEquals(points, user.points);
    }

    @Test
    public void theSectorUnderThePointerGivesThePoints() throws Exception {
        signedIn("Ann", "ann@example.com");
        SpinFragment spin = open(SpinActivity.class);
        // Each pair is a rotation and the points it must give; whole turns drop out. For example,
        // 720 + 10 gives floorMod(-730, 360) = 350, and 350 / 45 = 7, so index 7 must hold 8
        // points.
        int[][] rotationsAndPoints = {{720, 1}, {720 + 10, 8}, {720 + 350, 1}, {720 + 90, 7}, {720 + 200, 4}};
        for (int[] rotationAndPoints : rotationsAndPoints) {
            spin.targetRotation = rotationAndPoints[0];
            // The end-of-animation handler is called with no animation at all, so targetRotation
            // alone decides the result.
            new SpinAnimationListener(spin).onAnimationEnd(null);
            assertEquals(String.valueOf(rotationAndPoints[1]), text(spin.spinText));
        }
    }

    @Test
    public void withTheBackendDownThePagesWaitingDialogCloses() throws Exception {
        signedIn("Ann", "ann@example.com");
        backend.stop();
        open(SpinActivity.class);
    }

    @Test
    public void fullRoundsBonusGoesHomeWithTheBonusAdded() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        fillRound(user, "spin_imp_amount_add.php", "4");
        SpinFragment spin = open(SpinActivity.class);
        spin.spinButton.performClick();
        // The bonus dialog is left through its negative button here, yet the bonus must still be
        // added and the user taken home.
        answer("congratulations", "You got the bonus", DialogInterface.BUTTON_NEGATIVE);

        assertTrue(next() instanceof HomeActivity);
        // Five requests of 4 points give 20, plus the 10-point bonus, for 30.
        assertEquals(Backend.ROUND_SIZE * 4 + Backend.BONUS, user.points);
    }
}
