/*
 * Click handler that closes the personal contract page by passing the click to its host activity's
 * back-press handling.
 */
package app.auth.person;

import android.view.View;

public final class PersonBackClickListener implements View.OnClickListener {
   public final PersonalContractFragment page;

   public PersonBackClickListener(PersonalContractFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page._mActivity.onBackPressed();
   }
}
