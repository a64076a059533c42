/*
 * Builds the tsdk_doc_share_set_zoom_mode command from seven arguments. The zoom mode and
 * component enums are reduced to their indexes, and the remaining ints pass through unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetZoomMode implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    /**
     * The argument order differs from Param's field order, with confHandle fifth. The five int
     * arguments can be swapped with no compile error, so match them by name.
     */
    public TsdkDocShareSetZoomMode(TsdkDocShareZoomMode zoomMode, int isRedraw, int zoomPercent, int isSync, int confHandle, TsdkComponentId componentId, int documentId){
        cmd = 0x10C08;
        description = "tsdk_doc_share_set_zoom_mode";
        param = new Param();
        param.zoomMode = zoomMode.getIndex();
        param.isRedraw = isRedraw;
        param.zoomPercent = zoomPercent;
        param.isSync = isSync;
        param.confHandle = confHandle;
        param.componentId = componentId.getIndex();
        param.documentId = documentId;
    }
    static class Param {
        public int confHandle;
        public int zoomMode;
        public int componentId;
        public int zoomPercent;
        public int isRedraw;
        public int isSync;
        public int documentId;
    }
}
