/*
 * Builds a mixed-picture command for one conference, pairing the conference handle with a
 * TsdkConfMixedPictureParams object inside Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMixedPicture implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetMixedPicture(int confHandle, TsdkConfMixedPictureParams mixedPictureParams) {
        this.cmd = 68619;
        this.description = "tsdk_set_mixed_picture";
        this.param = new Param();
        this.param.confHandle = confHandle;
        // The params object is stored by reference, not copied, so later changes to it are visible
        // through this command.
        this.param.mixedPictureParams = mixedPictureParams;
    }

    static class Param{
        public int confHandle;
        public TsdkConfMixedPictureParams mixedPictureParams;

        public Param() {
        }
    }
}
