package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import f.e.b.b.b_2;
import f.e.b.d.c_2;

/**
 * Handles the long-press sheet, whose only item, at index 0, is delete.
 */
public final class DeleteItemDialogListener implements b_2 {
   public final c_2 dialog;
   public final LongClickDeleteListener listener;

   public DeleteItemDialogListener(c_2 dialog, LongClickDeleteListener listener) {
      this.dialog = dialog;
      this.listener = listener;
   }

   @Override
   public final void a(AdapterView<?> parent, View view, int position, long id) {
      // The sheet closes for every selection. Only position 0 removes the finished download. Other
      // positions just close the sheet.
      this.dialog.dismiss();
      if(position == 0) {
         LongClickDeleteListener longClickListener = this.listener;
         DownloadFragment.removeFinished(longClickListener.adapter.fragment, longClickListener.file);
      }

   }
}
