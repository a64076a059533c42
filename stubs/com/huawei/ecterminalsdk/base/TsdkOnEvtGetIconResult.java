package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK notification TsdkOnEvtGetIconResult (the SDK's jars and native
 * libraries are not available): the data its param carries, as the SDK copies in the tree read it.
 */
public class TsdkOnEvtGetIconResult {
    public Param param;

    public static class Param {
        public int seqNo;
        public int result;
        public String reasonDescription;
        public TsdkGetIconResult getIconResult;
    }
}
