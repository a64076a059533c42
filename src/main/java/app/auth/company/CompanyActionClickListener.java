/*
 * Click handler that passes the click straight to the company authentication page's submit(),
 * ignoring the clicked view.
 */
package app.auth.company;

import android.view.View;

public final class CompanyActionClickListener implements View.OnClickListener {
   public final CompanyAuthFragment page;

   public CompanyActionClickListener(CompanyAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page.submit();
   }
}
