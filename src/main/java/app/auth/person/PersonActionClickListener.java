/*
 * Click handler that passes the click straight to the personal authentication page's submit(),
 * ignoring the clicked view.
 */
package app.auth.person;

import android.view.View;

public final class PersonActionClickListener implements View.OnClickListener {
   public final PersonAuthFragment page;

   public PersonActionClickListener(PersonAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      page.submit();
   }
}
