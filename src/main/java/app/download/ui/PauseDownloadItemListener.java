/*
 * Handles the action-sheet choice for a download reached through a DownloadStateClickListener: the
 * sheet is dismissed first, position 0 deletes the download and position 1 pauses it, and any
 * other position only closes the sheet.
 */
package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torvatix.R;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public final class PauseDownloadItemListener implements OnOperItemClickL {
   public final ActionSheetDialog dialog;
   public final DownloadStateClickListener holder;

   public PauseDownloadItemListener(ActionSheetDialog dialog, DownloadStateClickListener holder) {
      this.dialog = dialog;
      this.holder = holder;
   }

   @Override
   public final void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.dialog.dismiss();
      if(position == 0) {
         DownloadStateClickListener stateListener = this.holder;
         DownloadFragment.deleteDownload(stateListener.fragment.fragment, stateListener.file);
      } else if(position == 1) {
         // The pause icon is set before stopDownload runs, and stopDownload also receives the
         // holder's list position along with the file.
         this.holder.stateIcon.setImageResource(R.drawable.my_download_zanting);
         DownloadStateClickListener stateListener = this.holder;
         DownloadFragment.stopDownload(stateListener.fragment.fragment, stateListener.file, stateListener.position);
      }

   }
}
