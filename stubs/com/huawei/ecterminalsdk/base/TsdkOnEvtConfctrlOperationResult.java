package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK notification TsdkOnEvtConfctrlOperationResult (the SDK's jars and native
 * libraries are not available): the data its param carries, as the SDK copies in the tree read it.
 */
public class TsdkOnEvtConfctrlOperationResult {
    public Param param;

    public static class Param {
        public int handle;
        public TsdkConfOperationResult resultInfo;
    }
}
