/*
 * Drives ForgotPasswordFragment's send-code button through a resend countdown. onStart disables
 * the button and greys its text, each onNext writes the seconds left followed by a resend suffix,
 * and onComplete restores the resend label, enables the button and resets its text colour. Each of
 * these callbacks looks the button up again through the fragment's current view.
 */
package app.account.ui;

import android.graphics.Color;
import android.widget.Button;

import app.ui.ids.ViewIds;

public final class ForgotCountdownObserver extends io.reactivex.subscribers.DisposableSubscriber<Long> {
    public final ForgotPasswordFragment fragment;

    public ForgotCountdownObserver(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Long seconds) {
        Button button = (Button) fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setText(seconds + "s后重发");
    }

    @Override
    public void onError(Throwable e) {
        // countdown errors are ignored
    }

    @Override
    public void onComplete() {
        Button button = (Button) fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setText("点击重发");
        button = (Button) fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setEnabled(true);
        ((Button) fragment.getView().findViewById(ViewIds.bt_forgot_safeCode)).setTextColor(-1);
    }

    @Override
    public void onStart() {
        // super.onStart() makes DisposableSubscriber's default unbounded request; without it no
        // onNext value would arrive.
        super.onStart();
        Button button = (Button) fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setEnabled(false);
        ((Button) fragment.getView().findViewById(ViewIds.bt_forgot_safeCode)).setTextColor(Color.parseColor("#A5A5A5"));
    }
}
