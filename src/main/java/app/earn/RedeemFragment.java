/*
 * Redeem screen where each reward card records a payment method, amount label and product id on
 * the fragment, then opens a dialog asking for the payout account. On submit,
 * WithdrawClickListener stores the entry in accountNumber and posts a WithdrawRequest, which reads
 * the user fields and productId from this fragment when Volley builds the body. Opening the view
 * shows a blocking progress dialog, loads the stored user from the savedata preferences and posts
 * a WithdrawPageRequest. The public fields are shared mutable state, so a card tap must set them
 * before the dialog is submitted.
 */
package app.earn;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.manickkavsakam.EASYEARNMONEY.R;

public class RedeemFragment extends Fragment {
      /**
       * A card tap sets paymentMethod, amount and productId, and the dialog sets accountNumber.
       * userId, userName and email come from preferences in onCreateView, falling back to "0" when
       * a key is missing. WithdrawRequest reads all of these later.
       */
      public String userId, accountNumber, productId, paymentMethod, amount;
      public String userName, email;
      /**
       * WithdrawClickListener replaces this before each submit, so the response and error
       * listeners dismiss the dialog for the latest request.
       */
      public ProgressDialog progressDialog;
      public TextView pointsText;
      public CardView paypal4000Card, paypal11000Card, paypal18000Card;

      /**
       * Builds the input dialog from the fields the tapping card just set. The hint depends on
       * paymentMethod, matched exactly except for FreeFire, which ignores case so that the cards'
       * "FREEFIRE" still gets the player-id hint. Methods with no matching branch, such as Paytm,
       * UPI, Google Play and PUBG, get an input with no hint.
       */
      public static void openAmountDialog(final RedeemFragment fragment) {
            final EditText editText = new EditText(fragment.getContext());
            if (fragment.paymentMethod.equals("Paypal")) {
                  editText.setHint(R.string.put_your_paypal_email);
            }
            if (fragment.paymentMethod.equals("Gift Cards")) {
                  editText.setHint(R.string.put_email);
            }
            if (fragment.paymentMethod.equalsIgnoreCase("FreeFire")) {
                  editText.setHint(R.string.player_id);
            }
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(fragment.getContext());
            // The message joins method and amount label: for example, Paypal with "50₹" shows
            // "Paypal 50₹". The EditText is handed to WithdrawClickListener so it can read the
            // entry at submit time.
            builder.setMessage(fragment.paymentMethod + " " + fragment.amount)
                    .setView(editText)
                    .setPositiveButton("Submit", new WithdrawClickListener(fragment, editText))
                    .setNegativeButton("cerca", new CancelClickListener(fragment)).show();
      }


      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View v = inflater.inflate(R.layout.fragment_redeem, container, false);

            pointsText = v.findViewById(R.id.HomePageMainPointId1);

            // The three Paypal cards are kept in fields, while the other cards below are locals
            // because only their listeners use them.
            paypal4000Card = v.findViewById(R.id.paypal4000_1);
            paypal11000Card = v.findViewById(R.id.paypal11000_3);
            paypal18000Card = v.findViewById(R.id.paypal18000_5);
            // Every card listener sets amount, paymentMethod and productId before calling
            // openAmountDialog, because the dialog and the later WithdrawRequest read these fields
            // rather than taking arguments. The amount label is only displayed, while productId
            // (here paypal4000_1) is what the server receives as android_method.
            paypal4000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "10₹";

                        paymentMethod = "Paypal";
                        productId = "paypal4000_1";
                        openAmountDialog(RedeemFragment.this);
                  }
            });
            paypal11000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "50₹";

                        paymentMethod = "Paypal";
                        productId = "paypal11000_3";
                        openAmountDialog(RedeemFragment.this);
                  }
            });
            paypal18000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "200₹";

                        paymentMethod = "Paypal";
                        productId = "paypal18000_5";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            // The Paytm, UPI and Google Play cards follow the same pattern with 10₹, 50₹ and 200₹
            // labels, and each productId matches its view id name.
            final CardView p1000Card = v.findViewById(R.id.paytm1000_10);
            p1000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "10₹";

                        paymentMethod = "Paytm";
                        productId = "paytm1000_10";
                        openAmountDialog(RedeemFragment.this);
                  }
            });
            final CardView p10000Card = v.findViewById(R.id.paytm10000_50);
            p10000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "50₹";

                        paymentMethod = "Paytm";
                        productId = "paytm10000_50";
                        openAmountDialog(RedeemFragment.this);
                  }
            });
            final CardView p50000Card = v.findViewById(R.id.paytm50000_200);
            p50000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "200₹";

                        paymentMethod = "Paytm";
                        productId = "paytm50000_200";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView uPI1000Card = v.findViewById(R.id.upi1000_10);
            uPI1000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "10₹";

                        paymentMethod = "UPI";
                        productId = "upi1000_10";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView uPI10000Card = v.findViewById(R.id.upi10000_50);
            uPI10000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "50₹";

                        paymentMethod = "UPI";
                        productId = "upi10000_50";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView uPI50000Card = v.findViewById(R.id.upi50000_200);
            uPI50000Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "200₹";

                        paymentMethod = "UPI";
                        productId = "upi50000_200";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView google10Card = v.findViewById(R.id.google10);
            google10Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "10₹";

                        paymentMethod = "Google Play";
                        productId = "google10";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView google50Card = v.findViewById(R.id.google50);
            google50Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "50₹";

                        paymentMethod = "Google Play";
                        productId = "google50";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView google200Card = v.findViewById(R.id.google200);
            google200Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "200₹";

                        paymentMethod = "Google Play";
                        productId = "google200";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            // The PUBG and FreeFire cards use in-game currency labels instead of rupee amounts but
            // set the same three fields.
            CardView pubg16Card = v.findViewById(R.id.pubg16);
            pubg16Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "16 UC";

                        paymentMethod = "PUBG";
                        productId = "pubg16";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView pubg32Card = v.findViewById(R.id.pubg32);
            pubg32Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "32 UC";

                        paymentMethod = "PUBG";
                        productId = "pubg32";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView pubg63Card = v.findViewById(R.id.pubg63);
            pubg63Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "63 UC";

                        paymentMethod = "PUBG";
                        productId = "pubg63";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView freeFire50Card = v.findViewById(R.id.freefire50);
            freeFire50Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "50 Diamonds" +
                                "";

                        // The method name is uppercase here; openAmountDialog compares it
                        // case-insensitively to pick the player-id hint.
                        paymentMethod = "FREEFIRE";
                        productId = "freefire50";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView freeFire100Card = v.findViewById(R.id.freefire100);
            freeFire100Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "100 Diamonds" +
                                "";

                        paymentMethod = "FREEFIRE";
                        productId = "freefire100";
                        openAmountDialog(RedeemFragment.this);
                  }
            });

            CardView freeFire200Card = v.findViewById(R.id.freefire200);
            freeFire200Card.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        amount = "200 Diamonds" +
                                "";

                        paymentMethod = "FREEFIRE";
                        productId = "freefire200";
                        openAmountDialog(RedeemFragment.this);
                  }
            });
            // The progress dialog is shown before the page request is sent, and the user can't
            // cancel it; on failure, RedeemErrorListener dismisses it.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The custom layout is set after show() because the dialog builds its default content
            // when first shown, which would replace a layout set earlier. The null background
            // removes the window frame behind the layout.
            progressDialog.setContentView(R.layout.progress_duialouger);
            progressDialog.getWindow().setBackgroundDrawable(null);


            // User identity comes from the savedata preferences; each missing key falls back to
            // "0", which is then displayed and later sent as is.
            SharedPreferences preferences = getActivity().getSharedPreferences("savedata", Context.MODE_PRIVATE);
            userId = preferences.getString("USERID", "0");
            userName = preferences.getString("NAME", "0");
            email = preferences.getString("EMAIL", "0");


            TextView userNameText = v.findViewById(R.id.usernameid1);
            userNameText.setText(userName);

            TextView userEmailText = v.findViewById(R.id.gmailidtext1);
            userEmailText.setText(email);
            // Posts the page-data request with this fragment as its source. Success goes to
            // WithdrawPageResponseListener, and failure dismisses the progress dialog through
            // RedeemErrorListener.
            WithdrawPageRequest withdrawPageRequest = new WithdrawPageRequest(this, Request.Method.POST, "https://api.example/easy_earn_money/withdrawpage_data_get.php", new WithdrawPageResponseListener(this), new RedeemErrorListener(this));
            // A new Volley request queue is created on the fragment's context for this one
            // request.
            Volley.newRequestQueue(getContext()).add(withdrawPageRequest);


            return v;
      }
}
