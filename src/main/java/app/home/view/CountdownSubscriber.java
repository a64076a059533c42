/*
 * Ignores every Long value and any error from the stream, and runs the owning WelcomeFragment's
 * version check when the stream completes.
 */
package app.home.view;

public final class CountdownSubscriber extends io.reactivex.subscribers.DisposableSubscriber<Long> {
    public final WelcomeFragment owner;

    @Override
    public void onNext(Long t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    public CountdownSubscriber(WelcomeFragment welcomeFragment) {
        this.owner = welcomeFragment;
    }

    @Override
    public void onComplete() {
        WelcomeFragment.runVersionCheck(this.owner);
    }
}
