package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfAsStateInfo (the SDK's jars and native libraries are
 * not available): the state of a screen share.
 */
public class TsdkConfAsStateInfo {
    public int state;
    public int subState;


    public TsdkConfAsStateInfo() {
    }

    public TsdkConfAsStateInfo(TsdkConfShareState state, TsdkConfShareSubState subState) {
        this.state = state.getIndex();
        this.subState = subState.getIndex();
    }

    public void setState(TsdkConfShareState state) {
        this.state = state.getIndex();
    }

    public void setSubState(TsdkConfShareSubState subState) {
        this.subState = subState.getIndex();
    }
}
