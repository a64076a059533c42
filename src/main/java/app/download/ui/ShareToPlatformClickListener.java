/*
 * Shares a fixed title, description and link through ShareHelper as three separate strings rather
 * than one combined text, then closes the dialog. The activity comes from the fragment behind the
 * dialog's shareClickListener.
 */
package app.download.ui;

import android.view.View;

import app.share.ShareHelper;
import androidx.fragment.app.FragmentActivity;

public final class ShareToPlatformClickListener implements View.OnClickListener {
   public final ShareDialogBinder dialog;

   public ShareToPlatformClickListener(ShareDialogBinder dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ShareHelper.Companion shareHelper = ShareHelper.Companion;
      FragmentActivity activity = this.dialog.shareClickListener.fragment._mActivity;
      shareHelper.shareToWechat(activity, "全球最大打板工业基地", "标准化，专业化，规模化，为客 户提供工业全流程解决方案", "https://www.acme.example");
      this.dialog.dialog.dismiss();
   }
}
