/*
 * Response envelope holding a ScheduleMeetingDetail payload with a string returnCode and
 * returnDesc. ScheduleMettingDetailObserver treats returnCode "0" as success and parses any other
 * code as an int, so a non-numeric code such as "ok" ends in its -197 path.
 */
package com.torvatix.m.video;

public class ScheduleMeetingDetailResult {
    public ScheduleMeetingDetail data;
    public String returnCode;
    public String returnDesc;

    public  ScheduleMeetingDetail getData() {
        return this.data;
    }

    public  String getReturnCode() {
        return this.returnCode;
    }

    public  String getReturnDesc() {
        return this.returnDesc;
    }

    public  void setData( ScheduleMeetingDetail scheduleMeetingDetail) {
        this.data = scheduleMeetingDetail;
    }

    public  void setReturnCode( String returnCode) {
        this.returnCode = returnCode;
    }

    public  void setReturnDesc( String returnDesc) {
        this.returnDesc = returnDesc;
    }
}
