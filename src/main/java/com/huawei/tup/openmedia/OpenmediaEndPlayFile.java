/*
 * Wraps an OpenmediaEndPlayFileInfo in param.open_media_playfile beside a fixed cmd code and
 * description, forming a request object that TupOpenmediaManager turns into JSON and sends.
 */
package com.huawei.tup.openmedia;

public class OpenmediaEndPlayFile implements OpenmediaCmdBase {

    public int cmd = 983048;
    public String description = "OPEN_MEDIA_EndPlayFile";
    public Param param = new Param();

    public OpenmediaEndPlayFile(OpenmediaEndPlayFileInfo info) {
        param.open_media_playfile = info;
    }

    static class Param {
        public OpenmediaEndPlayFileInfo open_media_playfile;

        public Param() {}
    }
}
