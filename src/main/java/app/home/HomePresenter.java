/*
 * Sends the home tab's requests through one helper, request. It runs each Flowable on the io
 * scheduler, observes on the main thread and registers the subscription with addSubscribe. Each
 * caller passes an Answer, usually a HomeView method reference, that receives the view and a
 * successful reply. HomeSubscriber routes error codes to onCodeError and calls onRequestEnd on
 * completion, and skips both when getView() is null.
 */
package app.home;

import com.torvatix.m.BaseVO;
import com.torvatix.m.EmptyVO;
import com.torvatix.m.ReqEmptyListVO;

import app.base.BasePresenter;
import app.remote.api.ResultSubscriber;
import app.remote.api.RetrofitFactory;
import app.ui.contract.HomeView;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home tab's requests: the version check, the banners and the news feed (a refresh, page 1,
 * also reloads the banners), and the newest work items (the finance one first, then the purchase
 * and sales ones).
 */
public final class HomePresenter extends BasePresenter<HomeView> implements app.ui.contract.HomePresenter {

    public void checkVersion(String appVersion, EmptyVO emptyVO) {
        request(RetrofitFactory.api.isUpdateVersion(appVersion, emptyVO), HomeView::showVersion);
    }

    public void loadNews(ReqEmptyListVO pageRequest) {
        // Example: pageNo 2 sends only the news request, while pageNo 1 also sends the banner
        // request.
        if (pageRequest.getPageNo() == 1) {
            // The banner and news requests are separate subscriptions with no set order between
            // their replies. Each one that completes calls onRequestEnd, so on page 1 the view can
            // receive it twice.
            request(RetrofitFactory.api.listAppPortalHomeBannerWithoutToken(new EmptyVO(null, 1, null)), HomeView::showBanners);
        }
        request(RetrofitFactory.api.listPortalNewsWithoutToken(pageRequest), HomeView::showNews);
    }

    public void loadNewestOrders() {
        // Both newest-order calls send EmptyVO(null, 1, null), the same body the banner request
        // uses.
        request(RetrofitFactory.api.getNewestOrder(new EmptyVO(null, 1, null)), HomeView::showNewestFinanceOrders);
    }

    public void loadMoreNewestOrders() {
        request(RetrofitFactory.api.getMainNewestOrder(new EmptyVO(null, 1, null)), HomeView::showNewestPurchaseSaleOrders);
    }

    private <T extends BaseVO> void request(Flowable<T> flowable, Answer<T> answer) {
        addSubscribe(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HomeSubscriber<>(this, answer)));
    }

    /**
     * Lets each request name the view method that shows its reply, for example HomeView::showNews,
     * without a subscriber class per request.
     */
    interface Answer<T> {
        void show(HomeView view, T t);
    }

    /**
     * Hands a successful answer to the view, an error code to onCodeError, and ends the view's
     * request state either way.
     */
    static final class HomeSubscriber<T extends BaseVO> extends ResultSubscriber<T> {
        private final HomePresenter presenter;
        private final Answer<T> answer;

        HomeSubscriber(HomePresenter presenter, Answer<T> answer) {
            this.presenter = presenter;
            this.answer = answer;
        }

        @Override
        public void onSuccees(T t) {
            // With no view, the reply is dropped and nothing is shown.
            if (presenter.getView() != null) {
                answer.show(presenter.getView(), t);
            }
        }

        @Override
        public void onCodeError(int code, String msg) {
            if (presenter.getView() != null) {
                presenter.getView().onCodeError(code, msg);
            }
        }

        @Override
        public void onComplete() {
            // super.onComplete runs before the view is told that the request ended. The view call
            // is skipped when getView() is null.
            super.onComplete();
            if (presenter.getView() != null) {
                presenter.getView().onRequestEnd();
            }
        }
    }
}
