/*
 * Describes one video window as plain public fields: index, render, display mode, reference count,
 * session id, coordinates, a start-image file path and a window type. Display mode and window type
 * come in as enum values but are kept as the int from getIndex(). So their getters return ints,
 * while their setters and the full constructor need enum arguments. All other fields pass through
 * unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoWndInfo {
    public int                  index;
    public int                  render;
    public int                  displayMode;
    public int                  refCount;
    public int                  sessionId;
    public TsdkCoordinateInfo   coordinate;
    public String               startImageFilePath;
    public int                  videoWndType;

    /**
     * Leaves every int field at zero and the coordinate and path at null.
     */
    public TsdkVideoWndInfo() {};

    /**
     * displayMode and videoWndType are dereferenced here, so a null for either throws
     * NullPointerException. coordinate keeps the caller's object reference, so later changes to
     * that object show through this instance.
     */
    public TsdkVideoWndInfo(int index, int render, TsdkVideoWndDisplayMode displayMode,
                            int refCount, int sessionId, TsdkCoordinateInfo coordinate,
                            String startImageFilePath, TsdkVideoWndType videoWndType) {
        this.index              = index;
        this.render             = render;
        this.displayMode        = displayMode.getIndex();
        this.refCount           = refCount;
        this.sessionId          = sessionId;
        this.coordinate         = coordinate;
        this.startImageFilePath = startImageFilePath;
        this.videoWndType       = videoWndType.getIndex();
    }

    /**
     * Returns the stored reference itself, so changes the caller makes to it also change this
     * window's coordinates.
     */
    public TsdkCoordinateInfo getCoordinate() {
        return coordinate;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getIndex() {
        return index;
    }

    public int getRefCount() {
        return refCount;
    }

    public int getRender() {
        return render;
    }

    public int getSessionId() {
        return sessionId;
    }

    public String getStartImageFilePath() {
        return startImageFilePath;
    }

    public int getVideoWndType() {
        return videoWndType;
    }

    public void setCoordinate(TsdkCoordinateInfo coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Stores the enum's index, not the enum, so getDisplayMode returns an int. A null argument
     * throws NullPointerException.
     */
    public void setDisplayMode(TsdkVideoWndDisplayMode displayMode) {
        this.displayMode = displayMode.getIndex();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRefCount(int refCount) {
        this.refCount = refCount;
    }

    public void setRender(int render) {
        this.render = render;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartImageFilePath(String startImageFilePath) {
        this.startImageFilePath = startImageFilePath;
    }

    public void setVideoWndType(TsdkVideoWndType videoWndType) {
        this.videoWndType = videoWndType.getIndex();
    }
}
