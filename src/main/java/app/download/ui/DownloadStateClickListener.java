/*
 * Opens an action sheet for one download row when its state control is tapped, and picks the
 * sheet's actions from the file's current state. States 0 and 1 get a sheet handled by
 * PauseDownloadItemListener or ResumeDeleteItemListener. States 3 and 5 get one handled by
 * DownloadActionSelectListener. Any other state ignores the tap. The instance keeps the fragment,
 * file record, state icon, row position and size text, so the item listeners can update the same
 * row.
 */
package app.download.ui;

import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatix.R;
import com.torvatix.sjoem.download.db.DBFileVO;

public final class DownloadStateClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;
    public final DBFileVO file;
    public final ImageView stateIcon;
    /**
     * onClick itself never reads position.
     */
    public final int position;
    public final TextView sizeText;

    public DownloadStateClickListener(DownloadFragment fragment, DBFileVO file, ImageView imageView, int i, TextView textView) {
        this.fragment = fragment;
        this.file = file;
        this.stateIcon = imageView;
        this.position = i;
        this.sizeText = textView;
    }

    @Override
    public final void onClick(View view) {
        // The state is read at tap time, so the sheet matches the file record as it is now rather
        // than when the row was bound.
        int fileState = this.file.getFileState();
        com.flyco.dialog.listener.OnOperItemClickL itemClickListener;
        com.flyco.dialog.widget.ActionSheetDialog actionSheetDialog;
        if (fileState != 0) {
            if (fileState == 1) {
                // Every branch hides the title, clears the layout animation and uses the cancel
                // string resource, so the sheets differ only in their two labels and their item
                // listener.
                actionSheetDialog = new com.flyco.dialog.widget.ActionSheetDialog(this.fragment.getActivity(), new String[]{"删除", "暂停"}, null);
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.layoutAnimation((LayoutAnimationController) null);
                actionSheetDialog.cancelText(this.fragment.getString(R.string.cancel));
                actionSheetDialog.show();
                itemClickListener = new ResumeDeleteItemListener(actionSheetDialog, this);
            } else if (fileState == 3 || fileState == 5) {
                actionSheetDialog = new com.flyco.dialog.widget.ActionSheetDialog(this.fragment.getActivity(), new String[]{"删除", "准备下载"}, null);
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.layoutAnimation((LayoutAnimationController) null);
                actionSheetDialog.cancelText(this.fragment.getString(R.string.cancel));
                actionSheetDialog.show();
                itemClickListener = new DownloadActionSelectListener(actionSheetDialog, this);
            } else {
                // Any state other than 0, 1, 3 or 5 returns before a dialog is built, so nothing
                // appears.
                return;
            }
        } else {
            actionSheetDialog = new com.flyco.dialog.widget.ActionSheetDialog(this.fragment.getActivity(), new String[]{"删除", "暂停"}, null);
            actionSheetDialog.isTitleShow(false);
            actionSheetDialog.layoutAnimation((LayoutAnimationController) null);
            actionSheetDialog.cancelText(this.fragment.getString(R.string.cancel));
            actionSheetDialog.show();
            itemClickListener = new PauseDownloadItemListener(actionSheetDialog, this);
        }
        // The item listener is attached after show(). Each listener is built with this instance so
        // it can reach the row's views and file.
        actionSheetDialog.setOnOperItemClickL(itemClickListener);
    }
}
