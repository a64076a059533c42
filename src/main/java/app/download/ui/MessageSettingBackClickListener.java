/*
 * Back control for the message settings page; it hands the tap to the host activity.
 */
package app.download.ui;

import android.view.View;

public final class MessageSettingBackClickListener implements View.OnClickListener {
    public final MessageSettingFragment page;

    public MessageSettingBackClickListener(MessageSettingFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Routes the back arrow through the host activity's normal back handling.
        this.page._mActivity.onBackPressed();
    }
}
