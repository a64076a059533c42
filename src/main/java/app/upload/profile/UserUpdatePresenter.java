/*
 * Presenter for updating the user's profile, bound to an ObjectView. uploadFiles compresses a list
 * of files and hands each result to ProfileIconUploader. uploadPrivateFile posts a request body,
 * and its subscriber calls updateUser with the returned file URL. updateUser then sends the
 * account update, and UserUpdateSubscriber reports the icon to the view. Every subscription is
 * kept through addSubscribe.
 */
package app.upload.profile;

import android.content.Context;

import com.torvatix.m.BaseVO;
import com.torvatix.m.my.ReqUpdatePortalUserVO;
import com.torvatix.m.signing.PrivateFileVO;

import app.ui.contract.ObjectPresenter;
import app.ui.contract.ObjectView;
import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public final class UserUpdatePresenter extends BasePresenter<ObjectView> implements ObjectPresenter {
    // Compresses each file with Luban off the main thread before handing it to the uploader
    public void uploadFiles(Context context, List<? extends File> files) {
        // flatMap wraps each file in its own one-item Flowable, and the uploader receives results
        // on the main thread. Any error, such as an IOException from compression, only prints its
        // stack trace and ends the stream, so later files in the list are not processed.
        Disposable subscription = Flowable.fromIterable(files).observeOn(Schedulers.io()).flatMap(FileToListMapper.instance).map(new LubanCompressMapper(context)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileIconUploader(this), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        this.addSubscribe(subscription);
    }

    public void updateUser(ReqUpdatePortalUserVO body) {
        Flowable<BaseVO> observable = RetrofitFactory.api.updatePortalUserAccountByToken(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The subscriber keeps the request body so that it can report the icon after success,
        // because it does not read the response.
        UserUpdateSubscriber subscriber = new UserUpdateSubscriber(this, body);
        observable.subscribeWith(subscriber);
        this.addSubscribe((Disposable)subscriber);
    }

    public void uploadPrivateFile(okhttp3.RequestBody body) {
        Flowable<PrivateFileVO> observable = RetrofitFactory.api.uploadPublicFile(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        PrivateFileSubscriber subscriber = new PrivateFileSubscriber(this);
        observable.subscribeWith(subscriber);
        this.addSubscribe((Disposable)subscriber);
    }
    public static final ObjectView viewOf(UserUpdatePresenter presenter) {
        return presenter.getView();
    }

}
