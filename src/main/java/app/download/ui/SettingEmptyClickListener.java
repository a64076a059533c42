/*
 * A click listener that does nothing. It is shared through one static instance because the class
 * keeps no fields.
 */
package app.download.ui;

import android.view.View;

/**
 * Shared stateless instance. Setting it as a view's listener makes the view consume taps.
 */
public final class SettingEmptyClickListener implements View.OnClickListener {
   public static final SettingEmptyClickListener instance = new SettingEmptyClickListener();

   // Consumes the click without doing anything
   @Override
   public final void onClick(View view) {
   }
}
