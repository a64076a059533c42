/*
 * Starts four address operations as Retrofit calls through RetrofitFactory.api, wrapped in RxJava
 * Flowables: load the list, delete, save, and set the default. Every method follows the same
 * order: null-check the argument, build the Flowable with the IO and main-thread schedulers,
 * subscribe a dedicated subscriber that holds this presenter, then hand that subscriber to
 * addSubscribe from BasePresenter. The subscribers report back only through viewOf, so results
 * reach whichever AddressView is attached to this presenter at that moment.
 */
package app.address;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqEmptyListVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.address.RespAddressListVO;

import app.ui.contract.AddressView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class AddressPresenter extends BasePresenter<AddressView> implements app.ui.contract.AddressPresenter {
    public void loadAddressList(ReqEmptyListVO reqEmptyListVO) {
        // Throws before any request is built if the argument is null.
        Intrinsics.checkParameterIsNotNull(reqEmptyListVO, "reqEmptyListVO");
        // subscribeOn runs the network call on the IO scheduler, and observeOn moves the later
        // signals to the Android main thread, where the subscriber touches the view. Nothing is
        // sent until subscribeWith on the next line.
        io.reactivex.Flowable<RespAddressListVO> observable = RetrofitFactory.api.listPortalUserAddressByToken(reqEmptyListVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        AddressListSubscriber addressListSubscriber = new AddressListSubscriber(this);
        observable.subscribeWith(addressListSubscriber);
        // subscribeWith returns its argument, so this subscriber is the object registered below.
        // The reference comes straight from new, so this check always passes.
        Intrinsics.checkExpressionValueIsNotNull(addressListSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        // The cast needs the subscriber to also be an io.reactivex.disposables.Disposable; if ResultSubscriber stops being
        // one, this fails at runtime with ClassCastException.
        addSubscribe((io.reactivex.disposables.Disposable) addressListSubscriber);
    }

    public void deleteAddress(ReqIdVO reqIdVO) {
        Intrinsics.checkParameterIsNotNull(reqIdVO, "reqIdVO");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.deletePortalUserAddress(reqIdVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Like the save and set-default subscribers, DeleteAddressSubscriber also calls
        // onRequestStart. Only the list load reports just the end of its request.
        DeleteAddressSubscriber deleteAddressSubscriber = new DeleteAddressSubscriber(this);
        observable.subscribeWith(deleteAddressSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(deleteAddressSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) deleteAddressSubscriber);
    }

    public void saveAddress(RespAddressListVO.AddressVO addressVO) {
        Intrinsics.checkParameterIsNotNull(addressVO, "addressVo");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.savePortalUserAddress(addressVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SaveAddressSubscriber saveAddressSubscriber = new SaveAddressSubscriber(this);
        observable.subscribeWith(saveAddressSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(saveAddressSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) saveAddressSubscriber);
    }

    public void setDefaultAddress(ReqIdVO reqIdVO) {
        Intrinsics.checkParameterIsNotNull(reqIdVO, "reqIdVO");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.savePortalUserAddressDefault(reqIdVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SetDefaultAddressSubscriber setDefaultAddressSubscriber = new SetDefaultAddressSubscriber(this);
        observable.subscribeWith(setDefaultAddressSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(setDefaultAddressSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) setDefaultAddressSubscriber);
    }

    // Gives the subscribers access to the attached view.
    public static final AddressView viewOf(AddressPresenter addressPresenter) {
        // The subscribers each test this result for null and throw when it is null, so a callback
        // that arrives with no view attached fails instead of being skipped.
        return addressPresenter.getView();
    }
}
