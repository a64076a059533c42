/*
 * Holds version details: an int status, an updateFlag and version, description and url strings,
 * and extends BaseVO for the result code and message. The strings start as "" and their setters
 * throw on null, while status and updateFlag default to 0 and false.
 */
package com.torvatix.m;

import kotlin.jvm.internal.Intrinsics;

/**
 * 类描述：  app 版本信息
 */
public final class VersionVO extends BaseVO {
    public int status;
    /**
     * Read through getUpdateFlag, following the get prefix the other getters use, not an is
     * prefix.
     */
    public boolean updateFlag;
    public String version = "";
    public String description = "";
    /**
     * Stored as given; nothing here validates or parses the url.
     */
    public String url = "";

    public final String getDescription() {
        return this.description;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean getUpdateFlag() {
        return this.updateFlag;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final void setVersion(String version) {
        Intrinsics.checkParameterIsNotNull(version, "<set-?>");
        this.version = version;
    }
}
