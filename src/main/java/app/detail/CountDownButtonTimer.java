/*
 * Drives a CountDownButton's countdown: each tick writes the remaining whole seconds into the
 * button's format, and finishing clears the counting flag, re-enables the button and shows its
 * finish text.
 */
package app.detail;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.torvatix.commom.widget.CountDownButton;

import java.util.Locale;

/**
 * <p>descirbe:倒计时Timer
 */
public class CountDownButtonTimer extends CountDownTimer {
    public final CountDownButton button;

    public CountDownButtonTimer(CountDownButton button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows 4.
        button.setText(String.format(Locale.CHINA, CountDownButton.getCountDownFormat(button), millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        CountDownButton.setCounting(button, false);
        button.setEnabled(true);
        // An empty finish text keeps the label from the last tick.
        button.setText(TextUtils.isEmpty(CountDownButton.getFinishText(button)) ? button.getText().toString() : CountDownButton.getFinishText(button));
    }
}
