/*
 * Request that carries the OpenmediaLogInfo in param with a fixed cmd code; openmediaInit sends it
 * first, before the support-log and init requests.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetLog implements OpenmediaCmdBase {


    public int cmd = 983041;
    public String description = "OPEN_MEDIA_SetLog";
    public Param param = new Param();

    public OpenmediaSetLog(OpenmediaLogInfo logInfo) {
        param.open_media_log_info = logInfo;
    }

    static class Param {
        public OpenmediaLogInfo open_media_log_info;

        public Param() {}
    }
}
