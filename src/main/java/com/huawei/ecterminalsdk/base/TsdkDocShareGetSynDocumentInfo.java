/*
 * Builds the tsdk_doc_share_get_syn_document_info command for a conference handle and a
 * TsdkComponentId, which is stored as its index. Response declares an int result and a param that
 * wraps one TsdkDocPageDetailInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareGetSynDocumentInfo implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareGetSynDocumentInfo(int confHandle, TsdkComponentId componentId){
        cmd = 0x10BE9;
        description = "tsdk_doc_share_get_syn_document_info";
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
            public TsdkDocPageDetailInfo info;
        }
    }
}
