/*
 * Pairs the fixed command code and name of the conference-list query with a Param that holds the
 * caller's TsdkQueryConfListReq by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryConferenceList implements TsdkCmdBase {
    public int cmd = 68538;

    public String description = "tsdk_query_conference_list";

    public Param param = new Param();

    static class Param {
        public TsdkQueryConfListReq queryReq;

        public Param() {
        }
    }

    public TsdkQueryConferenceList(TsdkQueryConfListReq queryReq) {
        this.param.queryReq = queryReq;
    }
}
