package app.address;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqEmptyListVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.address.RespAddressListVO;

import app.ui.contract.AddressContract;
import app.ui.contract.AddressView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the address requests. Each call builds a new subscriber that reports back through viewOf,
 * so results go to whichever view is attached when they arrive.
 */
public final class AddressPresenter extends BasePresenter<AddressView> implements AddressContract {
    public void loadAddressList(ReqEmptyListVO reqEmptyListVO) {
        Intrinsics.b(reqEmptyListVO, "reqEmptyListVO");
        io.reactivex.Flowable<RespAddressListVO> observable = RetrofitFactory.api.getAddressList(reqEmptyListVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        AddressListSubscriber addressListSubscriber = new AddressListSubscriber(this);
        observable.c(addressListSubscriber);
        Intrinsics.a(addressListSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        // The cast needs the subscriber to also be an io.reactivex.disposables.Disposable; if ResultSubscriber stops being
        // one, this fails at runtime with ClassCastException.
        addSubscribe((io.reactivex.disposables.Disposable) addressListSubscriber);
    }

    public void deleteAddress(ReqIdVO reqIdVO) {
        Intrinsics.b(reqIdVO, "reqIdVO");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.deleteAddress(reqIdVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        // Each call gets a new subscriber, so two deletes in flight report to the view separately.
        DeleteAddressSubscriber deleteAddressSubscriber = new DeleteAddressSubscriber(this);
        observable.c(deleteAddressSubscriber);
        Intrinsics.a(deleteAddressSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) deleteAddressSubscriber);
    }

    public void saveAddress(RespAddressListVO.AddressVO addressVO) {
        Intrinsics.b(addressVO, "addressVo");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.saveAddress(addressVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        SaveAddressSubscriber saveAddressSubscriber = new SaveAddressSubscriber(this);
        observable.c(saveAddressSubscriber);
        Intrinsics.a(saveAddressSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) saveAddressSubscriber);
    }

    public void setDefaultAddress(ReqIdVO reqIdVO) {
        Intrinsics.b(reqIdVO, "reqIdVO");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.setDefaultAddress(reqIdVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        SetDefaultAddressSubscriber setDefaultAddressSubscriber = new SetDefaultAddressSubscriber(this);
        observable.c(setDefaultAddressSubscriber);
        Intrinsics.a(setDefaultAddressSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) setDefaultAddressSubscriber);
    }

    // Gives the subscribers access to the attached view.
    public static final AddressView viewOf(AddressPresenter addressPresenter) {
        return addressPresenter.getView();
    }
}
