/*
 * Click handler for the personal contract page, filtered against repeated clicks: each click that
 * NoDoubleClickListener lets through calls validateAndSubmit() on the page, and a null view throws
 * before that.
 */
package app.auth.person;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PersonNoDoubleClickListener extends NoDoubleClickListener {
   public final PersonalContractFragment page;

   public PersonNoDoubleClickListener(PersonalContractFragment page) {
      this.page = page;
   }

   @Override
   public void onNoDoubleClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      page.validateAndSubmit();
   }
}
