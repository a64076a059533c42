/*
 * Holds a list of file records, each X carrying a file name, a size, two URL strings, an int type,
 * a boolean flag and a creator name. The list is created with the object and cannot be reassigned,
 * so callers fill it through getList() rather than a setter.
 */
package com.torvatix.m.job.requirement;

import com.torvatix.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

public final class RespPrivateFileUrlVO extends BaseVO {
    /**
     * Final and created empty, so getList never returns null and the same ArrayList lives for the
     * object's whole life.
     */
    public final List<RespPrivateFileUrlVO.X> list = new ArrayList<>();

    public final List<RespPrivateFileUrlVO.X> getList() {
        return this.list;
    }

    public static final class X {
        public String filename;
        /**
         * Stored as a double, so fractional sizes are kept; the no-argument constructor sets it to
         * 0.0.
         */
        public double filesize;
        public String uploadUrl;
        public String url;
        public int typeList;
        public boolean checkType;
        public String creatorName;

        public final String getFilename() {
            return this.filename;
        }

        public final void setFilename(String filename) {
            this.filename = filename;
        }

        public final double getFilesize() {
            return this.filesize;
        }

        public final void setFilesize(double filesize) {
            this.filesize = filesize;
        }

        public final String getUploadUrl() {
            return this.uploadUrl;
        }

        public final void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final int getTypeList() {
            return this.typeList;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }

        public final boolean getCheckType() {
            return this.checkType;
        }

        public final void setCheckType(boolean checkType) {
            this.checkType = checkType;
        }

        public final String getCreatorName() {
            return this.creatorName;
        }

        public final void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        /**
         * Assigns every field from its argument with no checks, so nulls passed in are stored as
         * given.
         */
        public X(String filename, double filesize, String uploadUrl, String url, int typeList, boolean checkType, String creatorName) {
            this.filename = filename;
            this.filesize = filesize;
            this.uploadUrl = uploadUrl;
            this.url = url;
            this.typeList = typeList;
            this.checkType = checkType;
            this.creatorName = creatorName;
        }

        /**
         * Delegates with empty strings, 0.0, -1 for typeList and false for checkType, so a blank X
         * reports typeList -1 rather than 0.
         */
        public X() {
            this("", 0.0D, "", "", -1, false, "");
        }
    }
}
