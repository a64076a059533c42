package app.verify.presenter;

import com.torvatix.m.BaseVO;
import com.torvatix.m.verificationcode.ReqSendMailVO;
import com.torvatix.m.verificationcode.ReqSendMessageVO;

import app.ui.contract.TogglePresenter;
import app.ui.contract.ToggleView;

import java.util.HashMap;
import java.util.List;

import l.d.b.i_2;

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
        i_2.b(map, "map");
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.bindToken(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        // Each call creates a new observer, so overlapping requests report separately.
        TokenBindObserver observer = new TokenBindObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        // The cast succeeds only if the observer is also of that type. Otherwise a
        // ClassCastException is thrown after the request is already subscribed.
        addSubscribe((h.a.b.b_2) observer);
    }

    public void checkDevice(HashMap<String, String> map) {
        i_2.b(map, "map");
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.checkDevice(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        DeviceCheckObserver observer = new DeviceCheckObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }

    public void sendMailCode(List<String> listSendee) {
        i_2.b(listSendee, "listSendee");
        // Only the recipient list changes from call to call. The other constructor arguments are
        // fixed.
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.sendMail(new ReqSendMailVO(listSendee, null, 2, null)).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        MailSendObserver observer = new MailSendObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }

    public void sendSmsCode(String sendee) {
        i_2.b(sendee, "sendee");
        // Only the single recipient changes from call to call. The other constructor arguments are
        // fixed.
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.sendMessage(new ReqSendMessageVO(sendee, null, null, 6, null)).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        SmsSendObserver observer = new SmsSendObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }

    public void submitForm(HashMap<String, String> map) {
        i_2.b(map, "map");
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.submitForm(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        FormSubmitObserver observer = new FormSubmitObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }

    public void updateAccount(HashMap<String, String> map) {
        i_2.b(map, "map");
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.updateAccount(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        AccountUpdateObserver observer = new AccountUpdateObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }

    public void verifyPhone(HashMap<String, String> map) {
        i_2.b(map, "map");
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.verifyPhone(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        PhoneVerifyObserver observer = new PhoneVerifyObserver(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }
}
