/*
 * Presenter behind a SigningView that runs each request on an io scheduler, delivers results on
 * the Android main thread and registers every subscription with BasePresenter's addSubscribe. Each
 * network method calls one RetrofitFactory.api endpoint and pairs it with a matching observer,
 * which reaches the view through access$viewOf. uploadFiles instead runs a local compression
 * pipeline and hands each compressed file to a GroupIconUploader. No fields are declared here.
 */
package app.im.account;

import android.content.Context;

import com.torvatix.m.EmptyVO;

import app.ui.contract.SigningPresenter;
import app.ui.contract.SigningView;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class FileUploadPresenter extends BasePresenter<SigningView> implements SigningPresenter {
    // Lets the request observers reach the attached view.
    public static final SigningView access$viewOf(FileUploadPresenter presenter) {
        return presenter.getView();
    }

    public void uploadFiles(Context context, List<? extends File> files) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(files, "files");
        // Each file is wrapped by FileArrayWrapper and then compressed by ImageCompressor on an io
        // thread, because fromIterable emits on the caller's thread until observeOn moves the
        // work. The result then switches to the main thread for GroupIconUploader. An IOException
        // ends the stream in the error consumer, so files after the failing one are skipped. An
        // empty list completes at once without reaching the uploader.
        addSubscribe(Flowable.fromIterable(files).observeOn(Schedulers.io()).flatMap((Function)FileArrayWrapper.INSTANCE).map((Function)new ImageCompressor<Object, Object>(context)).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupIconUploader(this), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void getPortalInfo(EmptyVO emptyVO) {
        Intrinsics.checkParameterIsNotNull(emptyVO, "emptyVO");
        addSubscribe((Disposable)RetrofitFactory.api.checkAccessToken(emptyVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FileUploadPortalInfoObserver(this)));
    }

    public void getPrivateFileList(RequestBody body) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        addSubscribe(RetrofitFactory.api.getPrivateFileList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PrivateFileListObserver(this)));
    }

    public void getPrivateFile(RequestBody emptyBean) {
        Intrinsics.checkParameterIsNotNull(emptyBean, "emptyBean");
        // Calls the uploadPrivateFile endpoint, and PrivateFileObserver passes only the returned
        // URL on to showSigningResult.
        addSubscribe((Disposable)RetrofitFactory.api.uploadPrivateFile(emptyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PrivateFileObserver(this)));
    }

    public void requestBase(RequestBody body) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        // This sends savePortalUserCompanyRealName rather than a generic request, and the result goes to
        // showBaseResult.
        addSubscribe((Disposable)RetrofitFactory.api.savePortalUserCompanyRealName(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseResultObserver(this)));
    }
}
