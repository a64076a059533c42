/*
 * On a long press, offers a one-item action sheet for a download record and hands the choice to
 * DeleteItemDialogListener, which reads this listener's fragment and file back to perform the
 * removal.
 */
package app.download.ui;

import android.view.View;
import android.view.animation.LayoutAnimationController;

import com.torvatix.R;
import com.torvatix.sjoem.download.db.DBFileVO;

import com.flyco.dialog.widget.ActionSheetDialog;

public final class LongClickDeleteListener implements View.OnLongClickListener {
   public final DownloadFragment adapter;
   public final DBFileVO file;

   public LongClickDeleteListener(DownloadFragment adapter, DBFileVO file) {
      this.adapter = adapter;
      this.file = file;
   }

   @Override
   public final boolean onLongClick(View view) {
      // With one item, any selection arrives as position 0.
      String[] items = new String[]{"删除"};
      ActionSheetDialog actionSheet = new ActionSheetDialog(this.adapter.getActivity(), items, null);
      actionSheet.isTitleShow(false);
      actionSheet.layoutAnimation((LayoutAnimationController)null);
      actionSheet.cancelText(this.adapter.getString(R.string.cancel));
      actionSheet.show();
      actionSheet.setOnOperItemClickL(new DeleteItemDialogListener(actionSheet, this));
      // Returning false reports the long press as not consumed, so the view may still deliver its
      // ordinary click when the touch ends.
      return false;
   }
}
