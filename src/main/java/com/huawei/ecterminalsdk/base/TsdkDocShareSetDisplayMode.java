/*
 * Builds the tsdk_doc_share_set_display_mode command. The constructor takes displayMode before
 * componentId, and both enums are stored as their getIndex() values. A null for either one throws
 * NullPointerException.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetDisplayMode implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareSetDisplayMode(int confHandle, TsdkDocShareDisplayMode displayMode, TsdkComponentId componentId){
        cmd = 0x10BEB;
        description = "tsdk_doc_share_set_display_mode";
        param = new Param();
        param.confHandle = confHandle;
        param.displayMode = displayMode.getIndex();
        param.componentId = componentId.getIndex();
    }

    static class Param {
        public int confHandle;
        public int displayMode;
        public int componentId;
    }
}
