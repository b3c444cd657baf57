/*
 * Base class for the app's Robolectric tests. A fresh Backend runs for each test, and the helpers
 * sign users in, play rounds on the backend directly, wait for started activities and shown
 * dialogs, and click dialog buttons.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

// Runs the app on the backend stand-in; Volley answers on its own threads, so the tests idle the main looper until they are in.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new instance is made for each test, started in startBackend and stopped in stopBackend.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        backend = new Backend();
        // The value that start(0) returns is published as the backend.url system property before
        // the test body runs.
        System.setProperty("backend.url", backend.start(0));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Checks the condition first, then up to 1000 times idles the main looper and parks for 5 ms,
     * so it gives up after about 5 seconds of parking and fails through assertTrue.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /**
     * Pairs up names and values: form("a", "1", "b", "2") gives {a=1, b=2}. A repeated name keeps
     * its last value, and an odd count throws on the unpaired name.
     */
    protected static Map<String, String> form(String... namesAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return form;
    }

    /** A user registered on the backend and saved on the phone as LoginResponseListener saves one. */
    protected Backend.User signedIn(String name, String email) throws JSONException {
        // The user is registered straight on the backend, not through LoginActivity.
        backend.answer("register.php", form("android_name", name, "android_email", email));
        Backend.User user = backend.user(email);
        // commit() writes at once, so an activity built next sees USERID, NAME and EMAIL, the keys
        // that MainActivity and HomeActivity read.
        RuntimeEnvironment.getApplication().getSharedPreferences("savedata", Context.MODE_PRIVATE).edit()
                .putString("USERID", user.id).putString("NAME", name).putString("EMAIL", email).commit();
        return user;
    }

    /** Plays a round on a screen's backend page so far that only its bonus is left. */
    protected void fillRound(Backend.User user, String page, String amount) throws JSONException {
        // Every one of the ROUND_SIZE plays must be answered with "error" true.
        for (int i = 0; i < Backend.ROUND_SIZE; i++) {
            JSONObject answer = backend.answer(page, form("android_id", user.id, "android_amount", amount));
            assertTrue(answer.getBoolean("error"));
        }
    }

    /** Waits for the app to start an activity, and starts it as Android would. */
    protected static Activity next() throws Exception {
        final Activity[] next = new Activity[1];
        waitFor(() -> {
            // getNextStartedActivity takes the intent off the queue, so each call sees a started
            // activity only once. Robolectric records the activity without creating it, so it is
            // built and set up here.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                return false;
            }
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                next[0] = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            return true;
        });
        // The looper is idled once more so that work the new activity posted during setup has run.
        shadowOf(Looper.getMainLooper()).idle();
        return next[0];
    }

    protected static <T extends Dialog> T dialog(Class<T> type) throws InterruptedException {
        // The latest dialog must both have the wanted type and still be showing.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The shown AlertDialog with this title, its message checked, and its button clicked. */
    protected static AlertDialog answer(String title, String message, int button) throws InterruptedException {
        AlertDialog alert = dialog(AlertDialog.class);
        assertEquals(title, ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // button is one of DialogInterface's button constants, such as BUTTON_POSITIVE; the idle
        // lets the click's work run before the caller goes on.
        alert.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return alert;
    }

    /** Opens a screen's activity and waits until its page's waiting dialog has closed; returns its fragment. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T open(Class<? extends FragmentActivity> type) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(type).setup().get();
        // Every shown ProgressDialog must be closed, so a page that never shows one passes at
        // once.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The cast is unchecked: T must be the fragment class that the activity's ScreenActivity
        // constructor names.
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Throws ClassCastException when the view is not a TextView.
     */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
