/*
 * Runs the four project-file requests of ProjectFileView and routes each reply through its own
 * callback class. Each method follows one path: the Retrofit call is subscribed on the IO
 * scheduler and its results are observed on the Android main thread. A new callback bound to this
 * presenter is subscribed, and that callback is then registered through addSubscribe. The
 * callbacks reach the view only through viewOf, so the view must stay attached until the request
 * finishes.
 */
package app.project;

import app.ui.contract.ProjectFilePresenter;
import app.ui.contract.ProjectFileView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqPrivateFileUrlVO;
import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.file.ReqUpdateFileStateVO;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespRequirementFileVO;
import com.torvatix.m.job.file.RespProjectManagementListVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilePresenter extends BasePresenter<ProjectFileView> implements ProjectFilePresenter {

    // Gives the request callbacks access to the attached view
    public static final ProjectFileView viewOf(FilePresenter presenter) {
        // Returns whatever getView holds; each callback treats null as an error and throws a
        // NullPointerException.
        return presenter.getView();
    }

    public void loadProjectList(ReqIdVO reqVo) {
        Intrinsics.checkParameterIsNotNull(reqVo, "reqVo");
        // Network work runs on Schedulers.io() and the callback methods run on the main thread,
        // which lets them touch the view directly.
        Flowable<RespProjectManagementListVO> subscribeOn = RetrofitFactory.api.countRequirementOrderFile(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ProjectListCallback callback = new ProjectListCallback(this);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        // The callback is registered only after subscribing; addSubscribe hands it to
        // BasePresenter together with the other requests' callbacks.
        addSubscribe((Disposable) callback);
    }

    public void signBackRequirementFile(ReqRequirementFileSignBackVO reqVo) {
        Intrinsics.checkParameterIsNotNull(reqVo, "reqVo");
        Flowable<RespRequirementFileVO> subscribeOn = RetrofitFactory.api.listRequirementFileSignBack(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        RequirementFileCallback callback = new RequirementFileCallback(this);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((Disposable) callback);
    }

    public void updateFileState(ReqUpdateFileStateVO reqVo) {
        Intrinsics.checkParameterIsNotNull(reqVo, "reqVo");
        Flowable<BaseVO> subscribeOn = RetrofitFactory.api.updateFileStateList(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The request is passed in too, because success reports its ids rather than anything from
        // the response.
        UpdateFileStateCallback callback = new UpdateFileStateCallback(this, reqVo);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((Disposable) callback);
    }

    /**
     * The whole list is sent in a single request and answered through one PrivateFileUrlCallback.
     */
    public void loadPrivateFileUrls(ArrayList<ReqPrivateFileUrlVO> reqVo) {
        Intrinsics.checkParameterIsNotNull(reqVo, "reqVo");
        Flowable<RespPrivateFileUrlVO> subscribeOn = RetrofitFactory.api.getPrivateFileUrlList(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        PrivateFileUrlCallback callback = new PrivateFileUrlCallback(this);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((Disposable) callback);
    }
}
