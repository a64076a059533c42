package app.ui.contract;

import com.torvatix.m.VersionVO;
import com.torvatix.m.home.RespHomeBannerListVO;
import com.torvatix.m.home.RespNewestOrderVO1;
import com.torvatix.m.home.RespNewestOrderVO2;
import com.torvatix.m.home.RespPortalNewsListVO;

import f.l.a.mvp.MvpView;

/**
 * Home screen callbacks. The two newest-order methods take the distinct types RespNewestOrderVO1
 * and RespNewestOrderVO2.
 */
public interface HomeView extends MvpView {
    void showVersion(VersionVO version);
    void showBanners(RespHomeBannerListVO banners);
    void showNewestOrders1(RespNewestOrderVO1 newestOrders);
    void showNewestOrders2(RespNewestOrderVO2 newestOrders);
    void showNews(RespPortalNewsListVO news);
}
