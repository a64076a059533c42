package app.verify.presenter;

import com.torvatix.m.BaseVO;
import com.torvatix.m.verificationcode.ReqSendMailVO;
import com.torvatix.m.verificationcode.ReqSendMessageVO;

import app.ui.contract.TogglePresenter;
import app.ui.contract.ToggleView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

/**
 * Starts each verification request and pairs it with its own observer class, which reports start,
 * end, error code and success to the ToggleView.
 */
public final class VerifyPresenter extends BasePresenter<ToggleView> implements TogglePresenter {

    /**
     * Lets the observer classes reach the view through the presenter. A null result is not
     * tolerated by any observer.
     */
    public static final ToggleView viewOf(VerifyPresenter verifyPresenter) {
        return verifyPresenter.getView();
    }

    public void bindToken(HashMap<String, String> map) {
        Intrinsics.b(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.bindToken(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        // Each call creates a new observer, so overlapping requests report separately.
        TokenBindObserver observer = new TokenBindObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        // The cast succeeds only if the observer is also of that type. Otherwise a
        // ClassCastException is thrown after the request is already subscribed.
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void checkDevice(HashMap<String, String> map) {
        Intrinsics.b(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.checkDevice(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        DeviceCheckObserver observer = new DeviceCheckObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void sendMailCode(List<String> listSendee) {
        Intrinsics.b(listSendee, "listSendee");
        // Only the recipient list changes from call to call. The other constructor arguments are
        // fixed.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.sendMail(new ReqSendMailVO(listSendee)).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        MailSendObserver observer = new MailSendObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void sendSmsCode(String sendee) {
        Intrinsics.b(sendee, "sendee");
        // Only the single recipient changes from call to call. The other constructor arguments are
        // fixed.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.sendMessage(new ReqSendMessageVO(sendee)).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        SmsSendObserver observer = new SmsSendObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void submitForm(HashMap<String, String> map) {
        Intrinsics.b(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.submitForm(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        FormSubmitObserver observer = new FormSubmitObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void updateAccount(HashMap<String, String> map) {
        Intrinsics.b(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateAccount(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        AccountUpdateObserver observer = new AccountUpdateObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void verifyPhone(HashMap<String, String> map) {
        Intrinsics.b(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.verifyPhone(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        PhoneVerifyObserver observer = new PhoneVerifyObserver(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }
}
