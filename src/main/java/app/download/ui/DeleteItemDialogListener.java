/*
 * Handles the choice in the action sheet built by LongClickDeleteListener: the sheet is dismissed
 * first, and only position 0 removes the finished file through the fragment.
 */
package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public final class DeleteItemDialogListener implements OnOperItemClickL {
   public final ActionSheetDialog dialog;
   public final LongClickDeleteListener listener;

   public DeleteItemDialogListener(ActionSheetDialog dialog, LongClickDeleteListener listener) {
      this.dialog = dialog;
      this.listener = listener;
   }

   @Override
   public final void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.dialog.dismiss();
      // The sheet has a single item, so position 0 is the only selectable row; any other position
      // only closes the sheet.
      if(position == 0) {
         LongClickDeleteListener longClickListener = this.listener;
         DownloadFragment.removeFinished(longClickListener.adapter.fragment, longClickListener.file);
      }

   }
}
