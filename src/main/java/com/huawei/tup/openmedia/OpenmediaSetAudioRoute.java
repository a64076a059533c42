/*
 * Request that carries a bare int audio route in param.audio_route with a fixed cmd code; the
 * manager passes the value on without checking its range.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetAudioRoute implements OpenmediaCmdBase {

    public int cmd = 983050;
    public String description = "OPEN_MEDIA_SetAudioRoute";
    public Param param = new Param();

    public OpenmediaSetAudioRoute(int route) {
        param.audio_route = route;
    }

    static class Param {
        public int audio_route;

        public Param() {}
    }
}
