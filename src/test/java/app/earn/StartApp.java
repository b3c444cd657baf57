/*
 * Prints screens rather than asserting on them. open starts MainActivity, prints it, lets three
 * simulated seconds pass, then prints and returns the activity started next. The two print
 * overloads walk a window's view tree and show each visible text view with its hint.
 */
package app.earn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.manickkavsakam.EASYEARNMONEY.LoginActivity;
import com.manickkavsakam.EASYEARNMONEY.MainActivity;
import com.manickkavsakam.EASYEARNMONEY.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

// The README's start command, not a test: on the backend stand-in, opens the app as a person does and prints
// the screen that the splash leads to. With -Dsignup.name and -Dsignup.email it signs up there, then opens the app again.
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = open();
        String name = System.getProperty("signup.name");
        String email = System.getProperty("signup.email");
        // Sign-up runs only when the splash chose the login screen and an email was given;
        // otherwise start ends after the first open.
        if (screen instanceof LoginActivity && email != null) {
            ((EditText) screen.findViewById(R.id.nameField)).setText(name);
            ((EditText) screen.findViewById(R.id.emailField)).setText(email);
            screen.findViewById(R.id.signUpButton).performClick();
            print(next());
            // Running the splash again shows where it sends the user who is now saved.
            open();
        }
    }

    private static Activity open() throws Exception {
        print(Robolectric.buildActivity(MainActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = next();
        print(screen);
        return screen;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""));
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children, so only what is on screen is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so fields and buttons print their text, and fields
        // also their hint.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            System.out.println("   " + view.getClass().getSimpleName() + ": " + text.getText() + hint);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
