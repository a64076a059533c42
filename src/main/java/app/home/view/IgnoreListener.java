/*
 * When the user chooses to ignore, runs the owning WelcomeFragment's version check, as
 * CountdownSubscriber does on completion.
 */
package app.home.view;

public final class IgnoreListener implements WelcomeFragment.IgnoreCallback {
    public final WelcomeFragment owner;

    public IgnoreListener(WelcomeFragment welcomeFragment) {
        this.owner = welcomeFragment;
    }

    @Override
    public void ignore() {
        WelcomeFragment.runVersionCheck(this.owner);
    }
}
