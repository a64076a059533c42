/*
 * Presenter that checks whether an app update is available, for a VersionView. loadVersion sends
 * the request on the io scheduler, receives it on the main thread and hands VersionSubscriber to
 * addSubscribe. The subscriber reaches the view through viewOf.
 */
package app.upload.profile;

import com.torvatix.m.EmptyVO;
import com.torvatix.m.VersionVO;

import app.ui.contract.VersionView;
import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class VersionPresenter extends BasePresenter<VersionView>
        implements app.ui.contract.VersionPresenter {
    /**
     * appVersion and emptyBean go to isUpdateVersion as given; each call registers a new subscriber.
     */
    public void loadVersion(String appVersion, EmptyVO emptyBean) {
        Flowable<VersionVO> observable = RetrofitFactory.api.isUpdateVersion(appVersion, emptyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        VersionSubscriber subscriber = new VersionSubscriber(this);
        observable.subscribeWith(subscriber);
        this.addSubscribe((Disposable)subscriber);
    }
    /**
     * Returns getView's result unchanged; VersionSubscriber throws NullPointerException when it is
     * null.
     */
    public static final VersionView viewOf(VersionPresenter presenter) {
        return presenter.getView();
    }

}
