/*
 * Pairs the fixed command code and name of the conference-detail query with a Param that holds the
 * caller's TsdkQueryConfDetailReq by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryConferenceDetail implements TsdkCmdBase {
    public int cmd = 68539;

    public String description = "tsdk_query_conference_detail";

    public Param param = new Param();

    static class Param {
        public TsdkQueryConfDetailReq queryReq;

        public Param() {
        }
    }

    public TsdkQueryConferenceDetail(TsdkQueryConfDetailReq confReq) {
        this.param.queryReq = confReq;
    }
}
