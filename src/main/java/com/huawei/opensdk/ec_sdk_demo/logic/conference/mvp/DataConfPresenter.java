/*
 * Connects the data-conference screen to the conference SDK's local broadcasts and video views.
 * registerBroadcast and unregisterBroadcast must be called in pairs, and both use broadcastNames.
 * onReceive turns share start, share end and conference end into calls on the attached view. The
 * video methods move the SDK's local and hidden video views into the screen's containers, and
 * annotationLocal is a flag that callers set and read.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.huawei.opensdk.callmgr.VideoMgr;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;

import app.base.BasePresenter;

/**
 * 数据会议（共享）界面的逻辑处理：共享状态和会议结束的广播交给界面，视频画面放进界面给的容器
 */
public class DataConfPresenter extends BasePresenter<IDataConfContract.DataConfView> implements LocBroadcastReceiver {

    /**
     * Register and unregister both pass this one array, so the receiver is removed from exactly
     * the names it was added under.
     */
    public final String[] broadcastNames = new String[]{
            "com.huawei.opensdk.conf.dateconferencestartsharestatus",
            "com.huawei.opensdk.conf.dateconferenceendsharestatus",
            "com.huawei.opensdk.conf.getconfend"};

    public String confID;

    /**
     * True after startAnnotation. setAnnotationLocalStatus can set it either way.
     */
    public boolean annotationLocal;

    public void setConfID(String confID) {
        this.confID = confID;
    }

    public void registerBroadcast() {
        LocBroadcast.getInstance().registerBroadcast(this, broadcastNames);
    }

    public void unregisterBroadcast() {
        LocBroadcast.getInstance().unRegisterBroadcast(this, broadcastNames);
    }

    /**
     * 共享画面的承载视图
     */
    public void attachSurfaceView(ViewGroup container, Context context) {
        // Clears the container so only the new SurfaceView is in it.
        container.removeAllViews();
        container.addView(new SurfaceView(context));
    }

    public void setVideoContainer(Context context, ViewGroup localContainer, ViewGroup hideContainer) {
        // Either view may be null, and that container is then left as it is.
        addSurfaceView(localContainer, VideoMgr.getInstance().getLocalVideoView());
        addSurfaceView(hideContainer, VideoMgr.getInstance().getLocalHideView());
    }

    private void addSurfaceView(ViewGroup container, SurfaceView view) {
        if (container == null || view == null) {
            return;
        }
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is first taken out of its current parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    public void startAnnotation() {
        annotationLocal = true;
    }

    public void setAnnotationLocalStatus(boolean local) {
        annotationLocal = local;
    }

    @Override
    public void onReceive(String broadcastName, Object obj) {
        // Broadcasts that arrive with no view attached are dropped.
        if (getView() == null) {
            return;
        }
        switch (broadcastName) {
            case "com.huawei.opensdk.conf.dateconferencestartsharestatus":
                // Share start shows both the sharing state and the share layout, and share end
                // hides both.
                getView().dataConfActivityShare(true, true);
                break;
            case "com.huawei.opensdk.conf.dateconferenceendsharestatus":
                getView().dataConfActivityShare(false, false);
                break;
            case "com.huawei.opensdk.conf.getconfend":
                getView().finishActivity();
                break;
            default:
                break;
        }
    }
}
