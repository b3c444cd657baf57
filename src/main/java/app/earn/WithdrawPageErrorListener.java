package app.earn;

// Shows the error and closes the page's waiting dialog, as RedeemErrorListener does
public class WithdrawPageErrorListener extends RedeemErrorListener {

      public WithdrawPageErrorListener(RedeemFragment fragment) {
            super(fragment);
      }
}
