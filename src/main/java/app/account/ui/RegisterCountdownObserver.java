/*
 * Runs a send-code button of RegisterFragment through a resend countdown. onStart disables it and
 * greys its text, onNext writes the seconds left with a resend suffix, and onComplete restores the
 * label, enables it and sets its colour from R.color.T3393FC. The button is looked up under
 * ViewIds.bt_forgot_safeCode through the fragment's current view.
 */
package app.account.ui;

import android.graphics.Color;
import android.widget.Button;

import app.ui.ids.ViewIds;

import com.torvatix.R;

public final class RegisterCountdownObserver extends io.reactivex.subscribers.DisposableSubscriber<Long> {
    public final RegisterFragment fragment;

    public RegisterCountdownObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Long seconds) {
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setText(seconds + "s后重发");
    }

    @Override
    public void onError(Throwable e) {
        // countdown errors are ignored
    }

    @Override
    public void onComplete() {
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setText("点击重发");
        button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setEnabled(true);
        ((Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode)).setTextColor(this.fragment.getResources().getColor(R.color.T3393FC));
    }

    @Override
    public void onStart() {
        // super.onStart() makes DisposableSubscriber's default unbounded request, so onNext values
        // arrive only while this call stays.
        super.onStart();
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button.setEnabled(false);
        ((Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode)).setTextColor(Color.parseColor("#A5A5A5"));
    }
}
