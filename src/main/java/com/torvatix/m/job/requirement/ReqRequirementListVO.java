/*
 * Carries three string selections with preset defaults, page "1" and both time selections "all",
 * plus a list of state strings that starts empty; the accessors read and write the public fields
 * directly.
 */
package com.torvatix.m.job.requirement;

import java.util.ArrayList;

public final class ReqRequirementListVO {
    public String pageNo = "1";
    public String timeSpanType = "all";
    public String timeStopType = "all";

    public final String getPageNo() {
        return this.pageNo;
    }

    public final void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public final String getTimeSpanType() {
        return this.timeSpanType;
    }

    public final void setTimeSpanType(String timeSpanType) {
        this.timeSpanType = timeSpanType;
    }

    public final String getTimeStopType() {
        return this.timeStopType;
    }

    public final void setTimeStopType(String timeStopType) {
        this.timeStopType = timeStopType;
    }

    /**
     * Returns the live list, so callers can add states to it in place; setState may replace it,
     * including with null.
     */
    public final ArrayList<String> getState() {
        return this.state;
    }

    public final void setState(ArrayList<String> state) {
        this.state = state;
    }

    public ArrayList<String> state = new ArrayList<>();
}
