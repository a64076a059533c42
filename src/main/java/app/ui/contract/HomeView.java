/*
 * Five independent callbacks for the home screen: a version, a banner list, two newest-order feeds
 * and a news list. Nothing in this contract fixes the order in which they are called.
 */
package app.ui.contract;

import com.torvatix.m.VersionVO;
import com.torvatix.m.home.RespHomeBannerListVO;
import com.torvatix.m.home.RespNewestPurchaseSaleOrderVO;
import com.torvatix.m.home.RespNewestFinanceOrderVO;
import com.torvatix.m.home.RespPortalNewsListVO;

import f.l.a.mvp.MvpView;

/**
 * Home screen callbacks. The two newest-order methods take the distinct types RespNewestPurchaseSaleOrderVO
 * and RespNewestFinanceOrderVO.
 */
public interface HomeView extends MvpView {
    /**
     * Takes the same VersionVO type that LaunchView and VersionView receive.
     */
    void showVersion(VersionVO version);
    void showBanners(RespHomeBannerListVO banners);
    void showNewestPurchaseSaleOrders(RespNewestPurchaseSaleOrderVO newestOrders);
    void showNewestFinanceOrders(RespNewestFinanceOrderVO newestOrders);
    void showNews(RespPortalNewsListVO news);
}
