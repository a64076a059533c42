/*
 * Styles the description input dialog from the fragment's color resources, and turns on the
 * all-characters counter mode and automatic soft keyboard display.
 */
package app.company.home;

import com.torvatix.R;
import com.torvatix.sjoem.circledialog.callback.ConfigInput;
import com.torvatix.sjoem.circledialog.params.InputParams;

public final class InputConfigurator implements ConfigInput {
    public final UserHomeFragment holder;

    public InputConfigurator(UserHomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onConfig(InputParams params) {
        // Colors are read through the holder fragment's resources, so the fragment must be
        // attached to a context when the dialog is configured.
        params.strokeColor = holder.getResources().getColor(R.color.T666666);
        params.textColor = holder.getResources().getColor(R.color.AAAAAA);
        params.isCounterAllEn = true;
        params.showSoftKeyboard = true;
    }
}
