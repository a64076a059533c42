/*
 * Request that carries the OpenmediaInitInfo in param.open_media_init with a fixed cmd code;
 * TupOpenmediaManager sends it as the last step of openmediaInit.
 */
package com.huawei.tup.openmedia;

public class OpenmediaInit implements OpenmediaCmdBase {


    public int cmd = 983043;
    public String description = "OPEN_MEDIA_Init";
    public Param param = new Param();

    public OpenmediaInit(OpenmediaInitInfo initInfo) {
        param.open_media_init = initInfo;
    }

    static class Param {
        public OpenmediaInitInfo open_media_init;

        public Param() {}
    }
}
