/*
 * Pull-to-refresh handler for the signing-contract page. On each refresh it checks permission
 * through PermissionChecker with the page and false, then either asks the page's presenter to log
 * in with a new EmptyVO or ends the refresh indicator.
 */
package app.auth;

import com.torvatix.m.EmptyVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.permission.PermissionChecker;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PageRefreshListener implements OnRefreshListener {
   public final SigningContractFragment page;

   public PageRefreshListener(SigningContractFragment page) {
      this.page = page;
   }

   @Override
   public final void onRefresh(RefreshLayout it) {
      // A null layout throws here, before any permission check or request is made.
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Data is requested only when the permission check passes; otherwise the layout's finishRefresh() is
      // called and nothing is loaded.
      if (PermissionChecker.getInstance().check(page, false)) {
         page.getPresenter().login(new EmptyVO(null, 1, null));
      } else {
         ((SmartRefreshLayout)page.getView().findViewById(ViewIds.refreshLayout)).finishRefresh();
      }

   }
}
