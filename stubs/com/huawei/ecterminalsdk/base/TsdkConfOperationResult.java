/*
 * The operation type is stored as its enum index, so getOperationType returns an int, not the
 * enum.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfOperationResult (the SDK's jars and native libraries are
 * not available): the result of a conference control operation.
 */
public class TsdkConfOperationResult {
    public int operationType;
    public int reasonCode;
    public String description;

    public int getOperationType() {
        return operationType;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getDescription() {
        return description;
    }

    public void setOperationType(TsdkConfOperationType operationType) {
        this.operationType = operationType.getIndex();
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
