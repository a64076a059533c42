/*
 * Issues the two AdminView requests, the administration count and the portal role menu, each
 * through the same pipeline. The Retrofit call runs on the IO scheduler and its results are
 * observed on the main thread. A fresh callback bound to this presenter is subscribed, then
 * registered via addSubscribe. Both callbacks end their error path in showRoleMenu with an empty
 * RespRoleMenuVO, so the view gets a role menu call after either request fails.
 */
package app.project;

import app.ui.contract.AdminPresenter;
import app.ui.contract.AdminView;
import com.torvatix.m.EmptyVO;
import com.torvatix.m.ReqRoleMenuVO;
import com.torvatix.m.RespCountAdministrationVO;
import com.torvatix.m.RespRoleMenuVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RoleMenuPresenter extends BasePresenter<AdminView> implements AdminPresenter {

    // Gives the request callbacks access to the attached view
    public static final AdminView viewOf(RoleMenuPresenter presenter) {
        return presenter.getView();
    }

    public void loadCountAdministration() {
        // The request body is built here, so callers pass nothing.
        Flowable<RespCountAdministrationVO> subscribeOn = RetrofitFactory.api.countAdministration(new EmptyVO(null, 1, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        CountAdministrationCallback callback = new CountAdministrationCallback(this);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((Disposable) callback);
    }

    public void loadRoleMenu(ReqRoleMenuVO roleMenuVO) {
        // A null roleMenuVO is rejected before any request is made.
        Intrinsics.checkParameterIsNotNull(roleMenuVO, "roleMenuVO");
        Flowable<RespRoleMenuVO> subscribeOn = RetrofitFactory.api.listPortalRoleMenu(roleMenuVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        RoleMenuCallback callback = new RoleMenuCallback(this);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((Disposable) callback);
    }
}
