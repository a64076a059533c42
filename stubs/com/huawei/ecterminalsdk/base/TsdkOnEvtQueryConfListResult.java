package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK notification TsdkOnEvtQueryConfListResult (the SDK's jars and native
 * libraries are not available): the data its param carries, as the SDK copies in the tree read it.
 */
public class TsdkOnEvtQueryConfListResult {
    public Param param;

    public static class Param {
        public int result;
        public String reasonDescription;
        public TsdkConfListInfo confInfoList;
    }
}
