/*
 * Request that puts an OpenmediaPlayFileInfo in param with a fixed cmd code; the reply JSON is
 * read into its Response type, which gives a result code and, under param, a handle.
 */
package com.huawei.tup.openmedia;

public class OpenmediaPlayFile implements OpenmediaCmdBase {

    public int cmd = 983047;
    public String description = "OPEN_MEDIA_PlayFile";
    public Param param = new Param();

    public OpenmediaPlayFile(OpenmediaPlayFileInfo info) {
        param.open_media_playfile = info;
    }

    static class Param {
        public OpenmediaPlayFileInfo open_media_playfile;

        public Param() {}
    }

    public class Response {
        public int result;

        public class RspParam {
            public int handle;
        }
        public RspParam param;
    }
}
