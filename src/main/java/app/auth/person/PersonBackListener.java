/*
 * Click handler for the personal authentication page that triggers its host activity's back-press
 * handling.
 */
package app.auth.person;

import android.view.View;

public final class PersonBackListener implements View.OnClickListener {
   public final PersonAuthFragment page;

   public PersonBackListener(PersonAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page._mActivity.onBackPressed();
   }
}
