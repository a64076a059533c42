/*
 * Declares what the data-conference screen must offer its presenter. DataConfPresenter calls
 * dataConfActivityShare with (true, true) and (false, false), and calls finishActivity.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import f.l.a.mvp.MvpView;

/**
 * 数据会议（共享）界面的接口
 */
public interface IDataConfContract {

    interface DataConfView extends MvpView {

        void finishActivity();

        void dataConfActivityShare(boolean sharing, boolean shareLayoutShow);

        void showCustomToast(int showID);

        void displayConfChatMag(boolean bIsMySend, String msg);

        void startAsShare(boolean isShareConf);
    }
}
