/*
 * Builds the tsdk_doc_share_get_surface_bmp command for a conference handle and a component,
 * storing the component as its enum index. The nested Response declares the shape of the reply: an
 * int result plus a width and a height.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareGetSurfaceBmp implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareGetSurfaceBmp(int confHandle, TsdkComponentId componentId){
        cmd = 0x10BE8;
        description = "tsdk_doc_share_get_surface_bmp";
        param = new Param();
        param.confHandle = confHandle;
        param.componentId = componentId.getIndex();
    }

    static class Param {
        public int confHandle;
        public int componentId;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int width;
            public int height;
        }
    }
}
