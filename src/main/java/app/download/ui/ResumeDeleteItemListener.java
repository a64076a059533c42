/*
 * Handles the action-sheet choice for a download record held by a DownloadStateClickListener.
 * Position 0 removes the record through the fragment's removeUnfinished; position 1 sets the pause
 * icon and writes state 3 to the record. The sheet is dismissed in every case.
 */
package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torvatix.R;
import com.torvatix.sjoem.download.db.DBManage;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public final class ResumeDeleteItemListener implements OnOperItemClickL {
   public final ActionSheetDialog dialog;
   public final DownloadStateClickListener holder;

   public ResumeDeleteItemListener(ActionSheetDialog dialog, DownloadStateClickListener holder) {
      this.dialog = dialog;
      this.holder = holder;
   }

   @Override
   public final void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.dialog.dismiss();
      if(position == 0) {
         DownloadStateClickListener stateListener = this.holder;
         DownloadFragment.removeUnfinished(stateListener.fragment.fragment, stateListener.file);
      } else if(position == 1) {
         this.holder.stateIcon.setImageResource(R.drawable.my_download_zanting);
         // The state is set on the shared record and then persisted with DBManage update, without
         // a call into the fragment, unlike PauseDownloadItemListener, which goes through
         // stopDownload.
         this.holder.file.setFileState(3);
         DBManage.Companion.update(this.holder.file);
      }

   }
}
