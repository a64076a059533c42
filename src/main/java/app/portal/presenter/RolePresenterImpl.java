/*
 * Starts the three role requests for a RoleView: dictionary types, account-to-role matches, and
 * the role assignment. Each method passes the caller's String-to-String map unchanged to its
 * RetrofitFactory.api call. It subscribes a new subscriber bound to this presenter on the io
 * scheduler, observes on the Android main thread and hands the subscriber to addSubscribe. Results
 * then return to the view through viewOf.
 */
package app.portal.presenter;

import app.portal.view.RolePresenter;
import app.portal.view.RoleView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;

public final class RolePresenterImpl extends BasePresenter<RoleView>
        implements RolePresenter {

    // gives the subscribers access to the presenter's view
    public static final RoleView viewOf(RolePresenterImpl presenter) {
        return presenter.getView();
    }

    public void loadDictionaryTypes(HashMap<String, String> map) {
        DictionaryTypeSubscriber subscriber = new DictionaryTypeSubscriber(this);
        RetrofitFactory.api.selectSystemDictionaryType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }

    public void loadAccountMatchRoles(HashMap<String, String> map) {
        AccountMatchRoleSubscriber subscriber = new AccountMatchRoleSubscriber(this);
        RetrofitFactory.api.listPortalAccountMatchRole(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }

    public void submitRoleUpdate(HashMap<String, String> map) {
        RoleUpdateSubscriber subscriber = new RoleUpdateSubscriber(this);
        // The assignment outcome reaches the view only as showResult through RoleUpdateSubscriber.
        // Nothing here reloads the matched roles afterwards, so the caller must call
        // loadAccountMatchRoles again for a fresh list.
        RetrofitFactory.api.assignment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }
}
