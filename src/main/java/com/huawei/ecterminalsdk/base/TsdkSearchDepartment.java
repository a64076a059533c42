/*
 * Builds the department-search command: a fixed code and name with a Param holding the caller's
 * TsdkSearchDepartmentParam by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSearchDepartment implements TsdkCmdBase {
    public int cmd = 70541;

    public String description = "tsdk_search_department";

    public Param param = new Param();

    static class Param {
        public TsdkSearchDepartmentParam searchParam;

        public Param() {
        }
    }

    public TsdkSearchDepartment(TsdkSearchDepartmentParam searchParam) {
        this.param.searchParam = searchParam;
    }
}
