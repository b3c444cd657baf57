package app.earn;

public class EmptyErrorListener implements c.a.b.p.a_2 {

    public EmptyErrorListener(VideoRewardFragment videoRewardFragment) {
    }

    @Override
    public void a(c.a.b.t error) {

    }
}
