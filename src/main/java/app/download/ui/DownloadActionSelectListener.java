/*
 * Handles the choice in the action sheet that DownloadStateClickListener shows for a file in state
 * 3 or 5. The sheet is always dismissed first. Item 0 removes the unfinished file, item 1 either
 * queues the file or starts it, and any other position does nothing more. The file, state icon and
 * size text come from the state listener that built the sheet, and DBManage persists each state
 * change.
 */
package app.download.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatix.R;
import com.torvatix.sjoem.download.db.DBManage;

public final class DownloadActionSelectListener implements com.flyco.dialog.listener.OnOperItemClickL {
    public final com.flyco.dialog.widget.ActionSheetDialog dialog;
    public final DownloadStateClickListener stateClickListener;

    public DownloadActionSelectListener(com.flyco.dialog.widget.ActionSheetDialog dialog, DownloadStateClickListener stateClickListener) {
        this.dialog = dialog;
        this.stateClickListener = stateClickListener;
    }

    @Override
    public final void onOperItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.dismiss();
        DownloadStateClickListener downloadStateClickListener;
        DownloadFragment downloadFragment;
        ImageView ivState;
        TextView tvSize;
        // Position 0 is the first sheet label and position 1 the second, matching the array built
        // in DownloadStateClickListener.
        if (position == 0) {
            downloadStateClickListener = this.stateClickListener;
            DownloadFragment.removeUnfinished(downloadStateClickListener.fragment, downloadStateClickListener.file);
        } else if (position == 1) {
            // Another download is already running: queue this one instead of starting it
            if (!DBManage.Companion.query("fileState=?", Integer.valueOf(0)).isEmpty()) {
                // Queuing means file state 1 plus the queue icon, saved to the database; a later
                // tap on this row then opens the state-1 menu.
                this.stateClickListener.stateIcon.setImageResource(R.drawable.my_download_paidui);
                this.stateClickListener.file.setFileState(1);
                DBManage.Companion.update(this.stateClickListener.file);
                return;
            }
            // State 0 is saved before the download starts, so a later item-1 choice on another
            // file finds this one in the fileState=0 query and queues itself.
            this.stateClickListener.file.setFileState(0);
            DBManage.Companion.update(this.stateClickListener.file);
            downloadStateClickListener = this.stateClickListener;
            downloadFragment = downloadStateClickListener.fragment;
            ivState = downloadStateClickListener.stateIcon;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ivState, "ivState");
            tvSize = this.stateClickListener.sizeText;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvSize, "tvSize");
            DownloadFragment.startDownload(downloadFragment, ivState, tvSize, this.stateClickListener.file);
        }
    }
}
