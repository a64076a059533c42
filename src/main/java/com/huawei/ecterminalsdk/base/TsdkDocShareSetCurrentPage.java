/*
 * Builds the tsdk_doc_share_set_current_page command, which carries a conference handle, a
 * TsdkDocPageBaseInfo for the page, and an int isSync flag. The page info is held by reference,
 * not copied.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetCurrentPage implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareSetCurrentPage(int confHandle, TsdkDocPageBaseInfo pageInfo, int isSync){
        cmd = 0x10BE6;
        description = "tsdk_doc_share_set_current_page";
        param = new Param();
        param.confHandle = confHandle;
        param.pageInfo = pageInfo;
        param.isSync = isSync;
    }

    static class Param {
        public int confHandle;
        public TsdkDocPageBaseInfo pageInfo;
        public int isSync;
    }
}
