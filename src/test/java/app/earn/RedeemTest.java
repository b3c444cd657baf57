/*
 * Exercises the withdrawal screen for a signed-in user holding a chosen number of points. Tapping
 * the 10₹ Paytm card opens an AlertDialog with an account field. Submitting it must do one of
 * three things: deduct the price and record the withdrawal; refuse with the backend's shortage
 * message and leave the points alone; or, when the field is empty, show a toast and send nothing.
 * withdraw does the shared steps and returns the fragment for checks on its fields, and field
 * finds the dialog's text box without needing its id.
 */
package app.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import backend.Backend;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;
import com.manickkavsakam.EASYEARNMONEY.R;
import com.manickkavsakam.EASYEARNMONEY.RedeemActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RedeemTest extends AppTest {

    /**
     * Depth-first search of the view tree. It returns the view itself if it is an EditText,
     * otherwise the first EditText among its children in order, or null when there is none; for a
     * view that is not a group, the loop ends at once.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = field(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    /** Opens the redeem screen with these points, taps the 10₹ Paytm card and submits the account. */
    private RedeemFragment withdraw(Backend.User user, int points, String account) throws Exception {
        // The points are set on the backend's user object before the screen opens, so the balance
        // the screen loads must equal them.
        user.points = points;
        RedeemFragment redeem = open(RedeemActivity.class);
        assertEquals(String.valueOf(points), text(redeem.pointsText));
        assertEquals("Ann", text(redeem.getView().findViewById(R.id.usernameid1)));
        assertEquals("ann@example.com", text(redeem.getView().findViewById(R.id.gmailidtext1)));

        redeem.getView().findViewById(R.id.paytm1000_10).performClick();
        AlertDialog amount = dialog(AlertDialog.class);
        field(amount.getWindow().getDecorView()).setText(account);
        answer("", "Paytm 10₹", DialogInterface.BUTTON_POSITIVE);
        return redeem;
    }

    @Test
    public void withdrawalThePointsCoverTakesThemAndShowsNiceJob() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        withdraw(user, 1500, "9876543210");
        SweetAlertDialog done = dialog(SweetAlertDialog.class);
        assertEquals("Nice job!", done.getTitleText());
        // 1500 points minus the card's price of 1000, which comes from the number before '_' in
        // paytm1000_10, leaves 500.
        assertEquals(500, user.points);
        // Each recorded withdrawal is the email, product id and account joined by single spaces.
        assertEquals("ann@example.com paytm1000_10 9876543210", backend.withdrawals.get(0));

        // Confirming the success dialog must take the user back to the home screen.
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(next() instanceof HomeActivity);
    }

    @Test
    public void withdrawalThePointsDontCoverShowsOppsAndTakesNothing() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        withdraw(user, 900, "9876543210");
        SweetAlertDialog refusal = dialog(SweetAlertDialog.class);
        assertEquals("Opps...", refusal.getTitleText());
        // 900 is below the price of 1000, so the message carries both numbers and no points are
        // taken.
        assertEquals("Not enough points: paytm1000_10 costs 1000, you have 900", refusal.getContentText());
        assertEquals(900, user.points);
        assertTrue(backend.withdrawals.isEmpty());
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        Backend.User user = signedIn("Ann", "ann@example.com");
        RedeemFragment redeem = withdraw(user, 1500, "");
        assertEquals(redeem.getString(R.string.method_box_is_empty), ShadowToast.getTextOfLatestToast());
        // An empty field must leave accountNumber null and the 1500 points untouched, showing that
        // no request went out.
        assertEquals(null, redeem.accountNumber);
        assertEquals(1500, user.points);
    }
}
