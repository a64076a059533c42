/*
 * One page of attendees: the attendee list plus page index, page size and total count, starting at
 * page 1 with a size of 20 until set otherwise.
 */
package com.torvatix.m.video;

import java.util.List;

public final class AttendeeInfo {

    /**
     * The wildcard type lets a list of any Attendee subtype be stored here.
     */
    public List<? extends Attendee> data;


    public int pageIndex = 1;
    public int pageSize = 20;
    public int totalCount;


    /**
     * Returns the stored list itself, cast to List<Attendee> and not copied; it is null if never
     * set.
     */
    public final List<Attendee> getData() {
        return (List<Attendee>) data;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setData(List<? extends Attendee> data) {
        this.data = data;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
