/*
 * Presenter for private-file URL lookups and download logging, bound to a PrivateFileUrlView. Each
 * method builds a Retrofit call that runs on the io scheduler and reports on the main thread,
 * subscribes a subscriber to it and passes that subscriber to addSubscribe. URL results reach the
 * view through PrivateFileUrlSubscriber, which uses viewOf. The download log uses
 * EmptyResultSubscriber, so nothing about it reaches the view.
 */
package app.upload.profile;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqFileDownLogVO;
import com.torvatix.m.ReqPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;

import app.ui.contract.PrivateFileUrlPresenter;
import app.ui.contract.PrivateFileUrlView;
import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class FileDownloadPresenter extends BasePresenter<PrivateFileUrlView>
        implements PrivateFileUrlPresenter {
    public void requestPrivateFileUrls(ArrayList<ReqPrivateFileUrlVO> reqVo) {
        Flowable<RespPrivateFileUrlVO> observable =
                RetrofitFactory.api.getPrivateFileUrlList(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        PrivateFileUrlSubscriber subscriber = new PrivateFileUrlSubscriber(this);
        // The request starts here, before the subscriber is handed to addSubscribe as a
        // Disposable.
        observable.subscribeWith(subscriber);
        this.addSubscribe((Disposable) subscriber);
    }

    public void logFileDownload(ReqFileDownLogVO reqVo) {
        Flowable<BaseVO> observable =
                RetrofitFactory.api.saveFileDownLog(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        EmptyResultSubscriber subscriber = new EmptyResultSubscriber();
        observable.subscribeWith(subscriber);
        this.addSubscribe((Disposable) subscriber);
    }

    public static final PrivateFileUrlView viewOf(FileDownloadPresenter presenter) {
        return presenter.getView();
    }

}
