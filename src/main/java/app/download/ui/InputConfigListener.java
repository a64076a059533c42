/*
 * Configures the input dialog's params in place. Stroke and text colours are read from the holder
 * fragment's resources, and isCounterAllEn and showSoftKeyboard are switched on.
 */
package app.download.ui;

import com.torvatix.R;
import com.torvatix.sjoem.circledialog.callback.ConfigInput;
import com.torvatix.sjoem.circledialog.params.InputParams;

public final class InputConfigListener implements ConfigInput {
    public final UserInfoFragment outer;

    public InputConfigListener(UserInfoFragment holder) {
        outer = holder;
    }

    @Override
    public final void onConfig(InputParams it) {
        it.strokeColor = outer.getResources().getColor(R.color.T666666);
        it.textColor = outer.getResources().getColor(R.color.AAAAAA);
        it.isCounterAllEn = true;
        it.showSoftKeyboard = true;
    }
}
