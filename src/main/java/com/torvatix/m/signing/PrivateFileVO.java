/*
 * Holds two strings for a file, url and uploadUrl, on top of BaseVO.
 */
package com.torvatix.m.signing;

import com.torvatix.m.BaseVO;

public final class PrivateFileVO extends BaseVO {
    public String uploadUrl;
    /**
     * Starts as an empty string rather than null, unlike uploadUrl, so getUrl on a fresh object
     * returns a non-null value. setUrl can still store null.
     */
    public String url = "";

    public final String getUploadUrl() {
        return this.uploadUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUploadUrl(String str) {
        this.uploadUrl = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
