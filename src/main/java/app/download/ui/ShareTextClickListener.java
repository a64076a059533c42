package app.download.ui;

import android.view.View;

import app.share.ShareHelper;
import androidx.fragment.app.FragmentActivity;

/**
 * Sends one text with the link embedded in braces by SMS; with no number the user picks the
 * recipient. The dialog closes afterwards.
 */
public final class ShareTextClickListener implements View.OnClickListener {
   public final ShareDialogBinder dialog;

   public ShareTextClickListener(ShareDialogBinder dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ShareHelper.Companion shareHelper = ShareHelper.Companion;
      FragmentActivity activity = this.dialog.shareClickListener.fragment._mActivity;
      shareHelper.sendSms(activity, "#ACME#全球最大打板工业基地，标准化、专业化、规模化，为客户提供工业全流程解决方案{https://www.acme.example}", "");
      this.dialog.dialog.dismiss();
   }
}
