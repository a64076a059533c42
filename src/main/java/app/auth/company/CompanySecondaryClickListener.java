/*
 * Click handler that opens the company authentication page's address picker through
 * showAddressPicker(), ignoring which view was clicked.
 */
package app.auth.company;

import android.view.View;

public final class CompanySecondaryClickListener implements View.OnClickListener {
   public final CompanyAuthFragment page;

   public CompanySecondaryClickListener(CompanyAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page.showAddressPicker();
   }
}
