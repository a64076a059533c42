/*
 * Request with the same param layout as the start-record one, an OpenmediaRecordInfo under
 * open_media_record, told apart only by its cmd code and description.
 */
package com.huawei.tup.openmedia;

public class OpenmediaStopRecord implements OpenmediaCmdBase {


    public int cmd = 983046;
    public String description = "OPEN_MEDIA_StopRecord";
    public Param param = new Param();

    public OpenmediaStopRecord(OpenmediaRecordInfo record) {
        param.open_media_record = record;
    }

    static class Param {
        public OpenmediaRecordInfo open_media_record;

        public Param() {}
    }
}
