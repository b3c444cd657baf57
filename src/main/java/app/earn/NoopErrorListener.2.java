package app.earn;

public class NoopErrorListener implements c.a.b.p.a_2 {
      public NoopErrorListener(SpinFragment spinFragment) {
      }

      @Override
      public void a(c.a.b.t error) {
      }
}
