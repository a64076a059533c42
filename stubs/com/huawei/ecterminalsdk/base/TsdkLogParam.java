package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkLogParam (the SDK's jars and native libraries are
 * not available): the SDK's log settings.
 */
public class TsdkLogParam {
    public String path;
    public int level;
    public int fileCount;
    public int maxSizeKb;

    public String getPath() {
        return path;
    }

    public int getLevel() {
        return level;
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getMaxSizeKb() {
        return maxSizeKb;
    }
}
