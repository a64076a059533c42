/*
 * Click handler that opens the personal page's picker only once getLoading() is true, which
 * PersonParseHandler sets after region data loads. Before that, it shows a short toast instead.
 */
package app.auth.person;

import android.view.View;

import com.torvatix.sjoem.toast.ToastUtils;

public final class PersonSubmitClickListener implements View.OnClickListener {
   public final PersonAuthFragment page;

   public PersonSubmitClickListener(PersonAuthFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      if (page.getLoading()) {
         page.showPicker();
      } else {
         ToastUtils.showShort(page._mActivity, "数据正在加载,请稍等");
      }
   }
}
