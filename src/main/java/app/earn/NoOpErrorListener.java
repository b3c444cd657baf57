package app.earn;

import c.a.b.p.a_2;
import c.a.b.t;

public class NoOpErrorListener implements a_2 {
    // Error listener that ignores all errors

    public NoOpErrorListener(ScratchFragment scratchFragment) {
    }

    @Override
    public void a(t error) {

    }
}
