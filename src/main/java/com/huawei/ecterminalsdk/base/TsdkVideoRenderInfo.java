/*
 * Carries display, render and mirror settings as int codes. The constructor and setters take enum
 * values and store each one's getIndex() result, while the getters return the stored ints.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoRenderInfo {
    public int displayType;
    public int renderType;
    public int mirrorType;

    public TsdkVideoRenderInfo() {
    }

    /**
     * Each argument is dereferenced to call getIndex(), so a null for any of them throws
     * NullPointerException. The no-argument constructor leaves all three codes at zero.
     */
    public TsdkVideoRenderInfo(TsdkVideoWndDisplayMode displayType, TsdkVideoWndType renderType, TsdkVideoWndMirrorType mirrorType) {
        this.displayType = displayType.getIndex();
        this.renderType = renderType.getIndex();
        this.mirrorType = mirrorType.getIndex();
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getMirrorType() {
        return mirrorType;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setDisplayType(TsdkVideoWndDisplayMode displayType) {
        this.displayType = displayType.getIndex();
    }

    public void setMirrorType(TsdkVideoWndMirrorType mirrorType) {
        this.mirrorType = mirrorType.getIndex();
    }

    public void setRenderType(TsdkVideoWndType renderType) {
        this.renderType = renderType.getIndex();
    }
}
