package app.download.ui;

import android.view.View;

/**
 * Shared stateless instance. Setting it as a view's listener makes the view consume taps.
 */
public final class EmptyClickListener2 implements View.OnClickListener {
   public static final EmptyClickListener2 instance = new EmptyClickListener2();

   // Consumes the click without doing anything
   @Override
   public final void onClick(View view) {
   }
}
