/*
 * Request that carries the OpenmediaSupportLogInfo in param with a fixed cmd code; openmediaInit
 * sends it second, and only if the log request returned 0.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetSupportLog implements OpenmediaCmdBase {


    public int cmd = 983042;
    public String description = "OPEN_MEDIA_SetSupportLog";
    public Param param = new Param();

    public OpenmediaSetSupportLog(OpenmediaSupportLogInfo supLogInfo) {
        param.open_media_support_log_info = supLogInfo;
    }
    static class Param {
        public OpenmediaSupportLogInfo open_media_support_log_info;

        public Param() {}
    }

}
