/*
 * Opens the share bottom sheet from the settings page. The dialog is created on the fragment's
 * FragmentManager and given a ShareDialogBinder that wires its share rows. It is then set to the
 * share layout, dimmed to 0.3 and tagged before being shown.
 */
package app.download.ui;

import android.view.View;

import com.torvatix.R;

public final class ShareClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ShareClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        me.shaohui.bottomdialog.BottomDialog bottomDialog = me.shaohui.bottomdialog.BottomDialog.create(this.fragment.getFragmentManager());
        // The binder gets both the dialog and this listener, so the share options it wires can
        // reach either one.
        bottomDialog.setViewListener(new ShareDialogBinder(bottomDialog, this));
        bottomDialog.setLayoutRes(R.layout.dialog_share_layout);
        bottomDialog.setDimAmount(0.3f);
        bottomDialog.setTag("BottomDialog");
        bottomDialog.show();
    }
}
