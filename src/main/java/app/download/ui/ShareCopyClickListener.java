/*
 * Copies a fixed text, with the link inside braces, to the clipboard through ShareHelper and then
 * closes the share dialog. The activity comes from the fragment behind the dialog's
 * shareClickListener.
 */
package app.download.ui;

import android.view.View;

import app.share.ShareHelper;
import androidx.fragment.app.FragmentActivity;

public final class ShareCopyClickListener implements View.OnClickListener {
   public final ShareDialogBinder dialog;

   public ShareCopyClickListener(ShareDialogBinder dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ShareHelper.Companion shareHelper = ShareHelper.Companion;
      FragmentActivity activity = this.dialog.shareClickListener.fragment._mActivity;
      shareHelper.copyToClipboard(activity, "#ACME#全球最大打板工业基地，标准化、专业化、规模化，为客户提供工业全流程解决方案{https://www.acme.example}");
      this.dialog.dialog.dismiss();
   }
}
