package app.download.ui;

import com.torvatix.R;
import com.torvatix.sjoem.circledialog.callback.ConfigInput;
import com.torvatix.sjoem.circledialog.params.InputParams;

public final class InputConfigListener implements ConfigInput {
    public final DialogHolder outer;

    public InputConfigListener(DialogHolder holder) {
        outer = holder;
    }

    /**
     * Sets the dialog's stroke and text colours from app resources, enables the all-English
     * counter, and opens the soft keyboard.
     */
    @Override
    public final void onConfig(InputParams it) {
        it.strokeColor = outer.fragment.getResources().getColor(R.color.T666666);
        it.textColor = outer.fragment.getResources().getColor(R.color.AAAAAA);
        it.isCounterAllEn = true;
        it.showSoftKeyboard = true;
    }
}
