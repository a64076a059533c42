/*
 * Names a department search with a sequence number and a department id; TsdkSearchDepartment
 * carries this object. Both values are stored unchanged, whether they arrive through the
 * constructor, the setters or the public fields.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSearchDepartmentParam {
    public int seqNo;

    public String departmentId;

    /**
     * departmentId stays null and seqNo stays 0 until they are set.
     */
    public TsdkSearchDepartmentParam() {
    }

    public TsdkSearchDepartmentParam(int seqNo, String departmentId) {
        this.seqNo = seqNo;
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
     * 获取查询的标识号
     *
     * @return 查询的标识号
     */
    public int getSeqNo() {
        return this.seqNo;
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
     * 设置查询标识号
     *
     * @param seqNo 查询标识号
     */
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }
}
