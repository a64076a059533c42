/*
 * Subscriber that runs the resend-code button of the bind-mailbox fragment through a countdown.
 * onStart disables the button and greys its text before any value arrives. Each onNext writes the
 * seconds left into the label, and onComplete sets the label back to "点击重发", enables the button
 * and gives it the accent colour. Every callback looks bt_forgot_safeCode up again through the
 * fragment's view, so that view must still exist whenever a value or completion arrives.
 */
package app.account.security;

import android.graphics.Color;
import android.widget.Button;

import com.torvatix.R;

import app.ui.ids.ViewIds;
import io.reactivex.subscribers.DisposableSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountdownObserverC extends DisposableSubscriber<Long> {
    public final BindMailboxFragment fragment;

    public ResendCountdownObserverC(BindMailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Long aLong) {
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        Intrinsics.checkExpressionValueIsNotNull(button, "bt_forgot_safeCode");
        // A value of 42 shows as "42s后重发", meaning resend after 42 seconds.
        button.setText(String.valueOf(aLong) + "s后重发");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        Intrinsics.checkExpressionValueIsNotNull(button, "bt_forgot_safeCode");
        button.setText("点击重发");
        Button button2 = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        Intrinsics.checkExpressionValueIsNotNull(button2, "bt_forgot_safeCode");
        button2.setEnabled(true);
        Button button3 = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);

        button3.setTextColor(this.fragment.getResources().getColor(R.color.T3393FC));
    }

    @Override
    public void onStart() {
        // super.onStart is kept so the base DisposableSubscriber still requests items from
        // upstream before the button is disabled.
        super.onStart();
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        Intrinsics.checkExpressionValueIsNotNull(button, "bt_forgot_safeCode");
        button.setEnabled(false);
        Button button2 = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
        button2.setTextColor(Color.parseColor("#A5A5A5"));
    }
}
