/*
 * Request that carries an OpenmediaRecordInfo in param.open_media_record with a fixed cmd code; it
 * has the same layout as the stop-record request and differs only in cmd and description.
 */
package com.huawei.tup.openmedia;

public class OpenmediaStartRecord implements OpenmediaCmdBase {

    public int cmd = 983045;
    public String description = "OPEN_MEDIA_StartRecord";
    public Param param = new Param();

    public OpenmediaStartRecord(OpenmediaRecordInfo record) {
        param.open_media_record = record;
    }

    static class Param {
        public OpenmediaRecordInfo open_media_record;

        public Param() {}
    }
}
