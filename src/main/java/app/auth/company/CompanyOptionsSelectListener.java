/*
 * Handles a confirmed selection in the company authentication page's three-level address picker.
 * The three indexes pick a province, then a city within that province, then a county within that
 * city, from the page's nested lists. Each level that is found is stored on the page through
 * setOfficeProvince, setOfficeCity or setOfficeCounty and appended to a label, which is then shown
 * in the tv_company_auth text view.
 */
package app.auth.company;

import android.view.View;
import android.widget.TextView;

import com.torvatix.sjoem.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
   public final CompanyAuthFragment page;

   public CompanyOptionsSelectListener(CompanyAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onOptionsSelect(int options1, int options2, int options3, View v) {
      StringBuilder tx = new StringBuilder();
      // options1 is not range-checked, so it must be a valid index into getProvinceNames(). The
      // province and city names are each followed by two spaces.
      tx.append(((String)this.page.getProvinceNames().get(options1)) + "  ");
      CompanyAuthFragment target = this.page;
      Object item = this.page.getProvinceNames().get(options1);
      Intrinsics.checkExpressionValueIsNotNull(item, "options1Items[options1]");
      target.setOfficeProvince((String)item);
      item = this.page.getCityNames().get(options1);
      Intrinsics.checkExpressionValueIsNotNull(item, "options2Items[options1]");
      // The city is skipped when the province has no cities or options2 is past the end of its
      // list. setOfficeCity is then not called, so the page keeps any city it held before.
      if (!((Collection)item).isEmpty() && ((ArrayList)this.page.getCityNames().get(options1)).size() > options2) {
         tx.append(((String)((ArrayList)this.page.getCityNames().get(options1)).get(options2)) + "  ");
         target = this.page;
         item = ((ArrayList)this.page.getCityNames().get(options1)).get(options2);
         Intrinsics.checkExpressionValueIsNotNull(item, "options2Items[options1][options2]");
         target.setOfficeCity((String)item);
      }

      item = this.page.getCountyNames().get(options1);
      Intrinsics.checkExpressionValueIsNotNull(item, "options3Items[options1]");
      if (!((Collection)item).isEmpty() && ((ArrayList)this.page.getCountyNames().get(options1)).size() > options2) {
         item = ((ArrayList)this.page.getCountyNames().get(options1)).get(options2);
         Intrinsics.checkExpressionValueIsNotNull(item, "options3Items[options1][options2]");
         // A county needs a non-empty list at options2 with a non-null entry at options3. For
         // example, with province A and city B but no county, the label reads "A  B  " with
         // trailing spaces.
         if (!((Collection)item).isEmpty() && ((ArrayList)((ArrayList)this.page.getCountyNames().get(options1)).get(options2)).size() > options3 && ((ArrayList)((ArrayList)this.page.getCountyNames().get(options1)).get(options2)).get(options3) != null) {
            tx.append((String)((ArrayList)((ArrayList)this.page.getCountyNames().get(options1)).get(options2)).get(options3));
            target = this.page;
            item = ((ArrayList)((ArrayList)this.page.getCountyNames().get(options1)).get(options2)).get(options3);
            Intrinsics.checkExpressionValueIsNotNull(item, "options3Items[options1][options2][options3]");
            target.setOfficeCounty((String)item);
         }
      }

      TextView textView = (TextView)this.page.getView().findViewById(ViewIds.tv_company_auth);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_company_auth");
      textView.setText(tx.toString());
   }
}
