/*
 * Builds the tsdk_doc_share_set_background_color command from a conference handle, the component
 * as its TsdkComponentId index, and backgroundColor. backgroundColor is a plain int passed through
 * with no range check or conversion.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetBackgroundColor implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareSetBackgroundColor(int confHandle, TsdkComponentId componentId, int backgroundColor){
        cmd = 0x10BEA;
        description = "tsdk_doc_share_set_background_color";
        param = new Param();
        param.confHandle = confHandle;
        param.componentId = componentId.getIndex();
        param.backgroundColor = backgroundColor;
    }

    static class Param {
        public int confHandle;
        public int componentId;
        public int backgroundColor;
    }
}
