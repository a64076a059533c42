package app.meeting.ui;

import com.torvatix.v.activity.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Marks the login timer as stopped when the timer emits; the value is ignored.
 */
public final class LoginTimerConsumer implements Consumer<Long> {
    public final LoginActivity activity;

    public LoginTimerConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void accept(Long l) {
        this.activity.setTimerRunning(false);
    }
}
