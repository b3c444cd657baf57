package app.earn;

public class SpinClickErrorListener implements c.a.b.p.a_2 {
      public SpinClickErrorListener(SpinFragment spinFragment) {
      }

      @Override
      public void a(c.a.b.t error) {
      }
}
