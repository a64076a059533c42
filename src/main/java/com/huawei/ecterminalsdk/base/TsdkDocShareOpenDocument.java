/*
 * Builds the tsdk_doc_share_open_document command from a conference handle, a share option and a
 * file name, reducing the option enum to its index. Response declares an int result and a param
 * that holds an int documentId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareOpenDocument implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareOpenDocument(int confHandle, TsdkDocShareOption option, String fileName){
        cmd = 0x10BE4;
        description = "tsdk_doc_share_open_document";
        param = new Param();
        param.confHandle = confHandle;
        param.option = option.getIndex();
        param.fileName = fileName;
    }

    static class Param {
        public int confHandle;
        public int option;
        public String fileName;
    }

    public class Response{
        public int result;
        public RspParam param;

        public class RspParam{
            public int documentId;
        }
    }
}
