/*
 * Builds the tsdk_doc_share_close_document command for one conference handle and one document ID,
 * both passed unchanged into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareCloseDocument implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareCloseDocument(int confHandle, int documentId){
        cmd = 0x10BE5;
        description = "tsdk_doc_share_close_document";
        param = new Param();
        param.confHandle = confHandle;
        param.documentId = documentId;
    }

    static class Param {
        public int confHandle;
        public int documentId;
    }
}
