/*
 * Wires the five option rows of the share bottom sheet to their click listeners when the dialog
 * binds its view. Each listener receives this binder, which holds the dialog and the
 * ShareClickListener that opened it, so every option can reach both.
 */
package app.download.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.torvatix.R;

public final class ShareDialogBinder implements me.shaohui.bottomdialog.BottomDialog.ViewListener {
    public final me.shaohui.bottomdialog.BottomDialog dialog;
    public final ShareClickListener shareClickListener;

    public ShareDialogBinder(me.shaohui.bottomdialog.BottomDialog dialog, ShareClickListener shareClickListener) {
        this.dialog = dialog;
        this.shareClickListener = shareClickListener;
    }

    /**
     * Each row is cast to RelativeLayout, so the share layout must declare all five ids as
     * RelativeLayout views, or the cast throws a ClassCastException.
     */
    @Override
    public final void bindView(View v) {
        ((RelativeLayout) v.findViewById(R.id.rl_WechatName)).setOnClickListener(new ShareToPlatformClickListener(this));
        ((RelativeLayout) v.findViewById(R.id.rl_WechatMomentsName)).setOnClickListener(new ShareToSiteClickListener(this));
        ((RelativeLayout) v.findViewById(R.id.rl_SmsWithMsg)).setOnClickListener(new ShareTextClickListener(this));
        ((RelativeLayout) v.findViewById(R.id.rl_EmailWithMsg)).setOnClickListener(new ShareDialogClickListener(this));
        ((RelativeLayout) v.findViewById(R.id.rl_copy)).setOnClickListener(new ShareCopyClickListener(this));
    }
}
