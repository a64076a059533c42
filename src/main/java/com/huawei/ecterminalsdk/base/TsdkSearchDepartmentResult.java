/*
 * Holds the answer to a department search: a count, the list of TsdkDepartmentInfo entries and the
 * department id the result belongs to. itemNum is a separate field, not derived from the list
 * size. The two agree only if whoever fills the object sets both.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSearchDepartmentResult {
    public int itemNum;

    public List<TsdkDepartmentInfo> departmentInfo;

    public String departmentId;

    public TsdkSearchDepartmentResult() {
    }

    /**
     * Keeps departmentInfo by reference; the caller's list is not copied.
     */
    public TsdkSearchDepartmentResult(int itemNum, List<TsdkDepartmentInfo> departmentInfo, String departmentId) {
        this.itemNum = itemNum;
        this.departmentInfo = departmentInfo;
        this.departmentId = departmentId;
    }

    /**
     * 获取部门Id
     *
     * @return 部门Id
     */
    public String getDepartmentId() {
        return this.departmentId;
    }

    /**
     * 获取部门信息
     *
     * @return 部门信息
     */
    public List<TsdkDepartmentInfo> getDepartmentInfo() {
        // Returns the stored list itself, which stays null after the no-argument constructor until
        // setDepartmentInfo is called.
        return this.departmentInfo;
    }

    /**
     * 获取部门个数
     *
     * @return 部门个数
     */
    public int getItemNum() {
        return this.itemNum;
    }

    /**
     * 设置部门ID
     *
     * @param departmentId 待设置的部门Id
     */
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * 设置部门信息
     *
     * @param departmentInfo 部门信息
     */
    public void setDepartmentInfo(List<TsdkDepartmentInfo> departmentInfo) {
        this.departmentInfo = departmentInfo;
    }

    /**
     * 设置部门个数
     *
     * @param itemNum 部门个数
     */
    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}
