package com.huawei.ecterminalsdk.models;

/*
 * Stand-in for the Huawei conference SDK's result holder (the SDK's jars and native libraries
 * are not available): a result code with its description.
 */
public class TsdkCommonResult {
    public int result;
    public String reasonDescription;

    public TsdkCommonResult(int result, String reasonDescription) {
        this.result = result;
        this.reasonDescription = reasonDescription;
    }

    public int getResult() {
        return result;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }
}
