/*
 * Shares one combined title-and-description string plus a separate link through ShareHelper,
 * passing the activity as a Context, then closes the dialog. The activity comes from the fragment
 * behind the dialog's shareClickListener.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import app.share.ShareHelper;
import androidx.fragment.app.FragmentActivity;

public final class ShareToSiteClickListener implements View.OnClickListener {
   public final ShareDialogBinder dialog;

   public ShareToSiteClickListener(ShareDialogBinder dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ShareHelper.Companion shareHelper = ShareHelper.Companion;
      FragmentActivity activity = this.dialog.shareClickListener.fragment._mActivity;
      shareHelper.shareToWechatMoments((Context)activity, "全球最大打板工业基地标准化，专业化，规模化， 为客户提供工业全流程解决方案", "https://www.acme.example");
      this.dialog.dialog.dismiss();
   }
}
