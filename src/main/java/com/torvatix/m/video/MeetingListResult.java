/*
 * Response body for a meeting list: a return code and description, which MeetingListObserver
 * checks for "0", and a nested DataResult holding the ConfBaseInfo entries and a total page count.
 */
package com.torvatix.m.video;

import com.huawei.opensdk.demoservice.ConfBaseInfo;
import com.torvatix.m.BaseVO;

import java.util.List;

public final class MeetingListResult extends BaseVO {

    /**
     * Null until set; getData returns it as is and does not create one.
     */
    public DataResult data;

    public String returnCode;
    public String returnDesc;

    public final DataResult getData() {
        return data;
    }

    public final String getReturnCode() {
        return returnCode;
    }

    public final String getReturnDesc() {
        return returnDesc;
    }

    public final void setData(DataResult data) {
        this.data = data;
    }

    public final void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public final void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }


    /**
     * Static nested wrapper, so the entries sit one level down, at getData().getData().
     */
    public static final class DataResult {
        public List<? extends ConfBaseInfo> data;
        /**
         * An int, so it reads 0 when unset.
         */
        public int totalPages;

        /**
         * Returns the stored list cast to List<ConfBaseInfo>, not a copy; it is null if never set.
         */
        public final List<ConfBaseInfo> getData() {
            return (List<ConfBaseInfo>) this.data;
        }

        public final int getTotalPages() {
            return this.totalPages;
        }

        public final void setData(List<? extends ConfBaseInfo> data) {
            this.data = data;
        }

        public final void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

}
