/*
 * Builds the tsdk_doc_share_set_canvas_size command from a conference handle, a component, a
 * redraw flag and a TsdkSize. isRedraw is an int rather than a boolean, and the TsdkSize is stored
 * by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetCanvasSize implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareSetCanvasSize(int confHandle, TsdkComponentId componentId, int isRedraw, TsdkSize size){
        cmd = 0x10BE7;
        description = "tsdk_doc_share_set_canvas_size";
        param = new Param();
        param.confHandle = confHandle;
        param.componentId = componentId.getIndex();
        param.isRedraw = isRedraw;
        param.size = size;
    }

    static class Param {
        public int confHandle;
        public int componentId;
        public int isRedraw;
        public TsdkSize size;
    }
}
