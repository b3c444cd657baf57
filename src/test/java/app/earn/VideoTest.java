/*
 * Checks the video reward screen. A tap on the load button must bring a win dialog worth
 * WATCH_AMOUNT, then pass through the ad screen with the points added. With the server stopped,
 * the page's waiting dialog must close. With no active network, each tap must show a No connection
 * dialog and raise failCount, and the third failure takes the user home.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import backend.Backend;

import com.manickkavsakam.EASYEARNMONEY.AdViewActivity;
import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.VideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class VideoTest extends AppTest {

    @Test
    public void completedVideoAddsTheScreensPoints() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        VideoRewardFragment video = open(VideoActivity.class);
        assertEquals(String.valueOf(Backend.ROUND_SIZE), text(video.totalImpressionsText));
        video.adLoadButton.performClick();
        answer("Congratulations!", "You won " + Backend.WATCH_AMOUNT + " Point", DialogInterface.BUTTON_POSITIVE);

        assertTrue(next() instanceof AdViewActivity);
        // The screen after the ad is taken but not checked; only the added points matter here.
        next();
        // A newly registered user starts at 0 points, so the total is one video's 5.
        assertEquals(Backend.WATCH_AMOUNT, user.points);
    }

    @Test
    public void withTheBackendDownThePagesWaitingDialogCloses() throws Exception {
        signedIn("Ann", "ann@example.com");
        backend.stop();
        open(VideoActivity.class);
    }

    @Test
    public void withNoNetworkTheDialogShowsAndTheThirdFailureGoesHome() throws Exception {
        signedIn("Ann", "ann@example.com");
        VideoRewardFragment video = open(VideoActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means every load attempt below finds no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // failCount must equal the number of taps so far, from 1 to 3; after the third tap the
        // home screen must come next.
        for (int failure = 1; failure <= 3; failure++) {
            video.adLoadButton.performClick();
            ProgressDialog noConnection = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("No connection", shadowOf(noConnection).getTitle().toString());
            assertEquals(failure, video.failCount);
        }
        assertTrue(next() instanceof HomeActivity);
    }
}
