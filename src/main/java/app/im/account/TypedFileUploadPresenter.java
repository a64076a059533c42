/*
 * Presenter behind a PortalView that follows the same scheme as FileUploadPresenter: io-thread
 * requests, main-thread results and addSubscribe registration. It also carries a caller-supplied
 * int type through uploads and private-file requests. That type goes with the uploaded or fetched
 * result, so the view gets back the tag the caller gave. Each endpoint call is paired with a Typed
 * observer that reaches the view through access$viewOf.
 */
package app.im.account;

import android.content.Context;

import com.torvatix.m.EmptyVO;

import app.ui.contract.PortalPresenter;
import app.ui.contract.PortalView;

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

public final class TypedFileUploadPresenter extends BasePresenter<PortalView> implements PortalPresenter {
    // Lets the request observers reach the attached view.
    public static final PortalView access$viewOf(TypedFileUploadPresenter presenter) {
        return presenter.getView();
    }

    public void uploadFiles(Context context, List<? extends File> files, int type) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(files, "files");
        // Files pass through TypedFileArrayWrapper and are compressed by TypedImageCompressor on
        // an io thread, then switch to the main thread for IndexedIconUploader, which receives the
        // type. The first IOException stops the stream and is only printed, so later files are
        // skipped. An empty list completes without reaching the uploader.
        addSubscribe(Flowable.fromIterable(files).observeOn(Schedulers.io()).flatMap((Function)TypedFileArrayWrapper.INSTANCE).map((Function)new TypedImageCompressor<Object, Object>(context)).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedIconUploader(this,type), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void getPortalInfo(EmptyVO emptyVO) {
        Intrinsics.checkParameterIsNotNull(emptyVO, "emptyVO");
        addSubscribe((Disposable)RetrofitFactory.api.checkAccessToken(emptyVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new TypedPortalInfoObserver(this)));
    }

    public void getPrivateFileList(RequestBody body) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        addSubscribe(RetrofitFactory.api.getPrivateFileList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new TypedPrivateFileListObserver(this)));
    }

    public void getPrivateFile(RequestBody body, int type) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        // The type is given to TypedPrivateFileObserver, which returns it unchanged with the URL
        // through showFileState.
        addSubscribe(RetrofitFactory.api.uploadPrivateFile(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new TypedPrivateFileObserver(this, type)));
    }

    public void requestBase(RequestBody body) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        // This sends savePortalUserAccountRealName rather than a generic request, and the result goes to showAction.
        addSubscribe(RetrofitFactory.api.savePortalUserAccountRealName(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new TypedBaseResultObserver(this)));
    }
}
