/*
 * Checks the first-run path. The splash leads to sign-up until a user is saved, and after that it
 * leads home. A sign-up stores the backend's id, name and email in the savedata preferences and
 * lands on home. A second sign-up with a known email reuses the first user's id and name, and an
 * empty email brings up the backend's refusal in a SweetAlertDialog. signUp fills the form and
 * taps the button, and afterSplash runs the splash and takes the screen that follows.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.LoginActivity;
import com.manickkavsakam.EASYEARNMONEY.MainActivity;
import com.manickkavsakam.EASYEARNMONEY.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoginTest extends AppTest {

    /**
     * Returns the login activity itself; the caller reads the screen it leads to with next().
     */
    private static Activity signUp(String name, String email) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.nameField)).setText(name);
        ((EditText) login.findViewById(R.id.emailField)).setText(email);
        login.findViewById(R.id.signUpButton).performClick();
        return login;
    }

    private static Activity afterSplash() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets three seconds of main-looper time pass so that any delayed hand-over from the
        // splash has run before the next started activity is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next();
    }

    @Test
    public void splashLeadsToSignUpThenStraightHomeOnceSaved() throws Exception {
        assertTrue(afterSplash() instanceof LoginActivity);
        // Saving a user between the two splash runs is all that changes, so it alone must switch
        // the target from the login screen to home.
        signedIn("Ann", "ann@example.com");
        assertTrue(afterSplash() instanceof HomeActivity);
    }

    @Test
    public void newUserSignsUpAndLandsHome() throws Exception {
        signUp("Ann", "ann@example.com");
        assertTrue(next() instanceof HomeActivity);
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("savedata", Context.MODE_PRIVATE);
        assertEquals(backend.user("ann@example.com").id, saved.getString("USERID", null));
        assertEquals("Ann", saved.getString("NAME", null));
        assertEquals("ann@example.com", saved.getString("EMAIL", null));
    }

    @Test
    public void sameEmailAgainLogsInAsTheSameUser() throws Exception {
        signUp("Ann", "ann@example.com");
        // Takes the screen started by the first sign-up, so that the next() after the second
        // sign-up refers to the second one.
        next();
        // Clearing the preferences means the values checked below can only have been written after
        // the second sign-up.
        RuntimeEnvironment.getApplication().getSharedPreferences("savedata", Context.MODE_PRIVATE).edit().clear().commit();
        signUp("Ann again", "ann@example.com");
        assertTrue(next() instanceof HomeActivity);
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("savedata", Context.MODE_PRIVATE);
        assertEquals(backend.user("ann@example.com").id, saved.getString("USERID", null));
        // The expected name is the one registered first, not the newly typed one, because the
        // backend keeps the existing user for a known email.
        assertEquals("Ann", saved.getString("NAME", null));
    }

    @Test
    public void emptyEmailShowsTheBackendsRefusal() throws Exception {
        signUp("Ann", "");
        SweetAlertDialog refusal = dialog(SweetAlertDialog.class);
        // The title is the app's own text; the content is the backend's message for an empty
        // email, passed through.
        assertEquals("opps...", refusal.getTitleText());
        assertEquals("Please enter your email", refusal.getContentText());
    }
}
