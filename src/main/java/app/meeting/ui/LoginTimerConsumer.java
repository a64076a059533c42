package app.meeting.ui;

import com.torvatix.v.activity.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Clears the first back press when the timer emits, so the next press only shows the hint again; the value is ignored.
 */
public final class LoginTimerConsumer implements Consumer<Long> {
    public final LoginActivity activity;

    public LoginTimerConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void accept(Long l) {
        this.activity.setExitPressed(false);
    }
}
