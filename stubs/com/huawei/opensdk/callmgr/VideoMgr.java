package com.huawei.opensdk.callmgr;

import android.view.SurfaceView;

import com.huawei.opensdk.commonservice.common.LocContext;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) video manager: the views the local and
 * remote video would be drawn in (plain SurfaceViews; there is no video engine to draw them) and
 * the video orientation of a call.
 */
public class VideoMgr {
    private static final VideoMgr INSTANCE = new VideoMgr();

    private SurfaceView localVideoView;
    private SurfaceView remoteVideoView;
    private SurfaceView localHideView;
    private boolean autoRotation;
    private int orientation;

    public static VideoMgr getInstance() {
        return INSTANCE;
    }

    public SurfaceView getLocalVideoView() {
        if (localVideoView == null) {
            localVideoView = new SurfaceView(LocContext.getContext());
        }
        return localVideoView;
    }

    public SurfaceView getRemoteVideoView() {
        if (remoteVideoView == null) {
            remoteVideoView = new SurfaceView(LocContext.getContext());
        }
        return remoteVideoView;
    }

    public SurfaceView getLocalHideView() {
        if (localHideView == null) {
            localHideView = new SurfaceView(LocContext.getContext());
        }
        return localHideView;
    }

    public int setVideoOrient(int callId, int orient) {
        CallInfo call = CallMgr.getInstance().getCallInfo(callId);
        if (call == null) {
            return 1;
        }
        call.setVideoOrient(orient);
        return 0;
    }

    /** Follows (or stops following) the device orientation for the video. */
    public void setAutoRotation(Object caller, boolean isOpen, int orientation) {
        this.autoRotation = isOpen;
        this.orientation = orientation;
    }
}
