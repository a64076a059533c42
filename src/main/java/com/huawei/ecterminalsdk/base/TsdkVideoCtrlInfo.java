/*
 * Holds three plain ints, operation, object and isSync, that TsdkVideoControl carries. No enum
 * conversion or range check is applied, and each getter and setter uses int.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoCtrlInfo {
    public int operation;
    public int object;
    public int isSync;

    /**
     * Leaves all three fields at 0.
     */
    public TsdkVideoCtrlInfo(){

    }

    public TsdkVideoCtrlInfo(int operation, int object, int isSync) {
        this.operation = operation;
        this.object = object;
        this.isSync = isSync;
    }

    public int getIsSync() {
        return isSync;
    }

    public int getObject() {
        return object;
    }

    public int getOperation() {
        return operation;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public void setObject(int object) {
        this.object = object;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }


}
