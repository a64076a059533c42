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
        // Opens the share sheet from dialog_share_layout, tagged "BottomDialog". ShareDialogBinder
        // attaches the row listeners to its view.
        me.shaohui.bottomdialog.BottomDialog bottomDialog = me.shaohui.bottomdialog.BottomDialog.a(this.fragment.getFragmentManager());
        bottomDialog.a(new ShareDialogBinder(bottomDialog, this));
        bottomDialog.a(R.layout.dialog_share_layout);
        bottomDialog.a(0.3f);
        bottomDialog.b("BottomDialog");
        bottomDialog.p();
    }
}
