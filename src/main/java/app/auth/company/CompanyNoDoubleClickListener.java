/*
 * Click handler for the company contract page, filtered against repeated clicks: each click that
 * NoDoubleClickListener lets through calls the page's submit(), and a null view throws before
 * that.
 */
package app.auth.company;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyNoDoubleClickListener extends NoDoubleClickListener {
   public final CompanyContractFragment page;

   public CompanyNoDoubleClickListener(CompanyContractFragment page) {
      this.page = page;
   }

   @Override
   public void onNoDoubleClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      page.submit();
   }
}
