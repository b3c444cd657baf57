package app.earn;

// Shows the error as RedeemErrorListener does, and closes the page's waiting dialog
public class WithdrawPageErrorListener extends RedeemErrorListener {

      public WithdrawPageErrorListener(RedeemFragment fragment) {
            super(fragment);
      }

      @Override
      public void a(c.a.b.t error) {
            super.a(error);
            fragment.progressDialog.dismiss();
      }
}
