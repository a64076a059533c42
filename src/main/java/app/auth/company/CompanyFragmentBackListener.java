/*
 * Click handler for the company authentication page that triggers its host activity's back-press
 * handling, ignoring the clicked view.
 */
package app.auth.company;

import android.view.View;

public final class CompanyFragmentBackListener implements View.OnClickListener {
   public final CompanyAuthFragment page;

   public CompanyFragmentBackListener(CompanyAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page._mActivity.onBackPressed();
   }
}
