/*
 * Click handler that closes the signing-contract page by passing the click to its host activity's
 * back-press handling.
 */
package app.auth;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
   public final SigningContractFragment page;

   public BackClickListener(SigningContractFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page._mActivity.onBackPressed();
   }
}
