/*
 * Maps gender values to fixed int indexes from 0 to 3. enumOf scans values() and returns null for
 * any index with no constant, such as 4. toString gives the index as text, for example "1" for
 * FEMALE.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkGenderType {
    TSDK_E_GENDER_MALE(0),
    TSDK_E_GENDER_FEMALE(1),
    TSDK_E_GENDER_OTHER(2),
    TSDK_E_GENDER_BUTT(3);

    public int index;

    private TsdkGenderType(int index) {
        this.index = index;
    }

    public static TsdkGenderType enumOf(int index) {
        for (TsdkGenderType tsdkGenderType : TsdkGenderType.values()) {
            if (tsdkGenderType.index == index) {
                return tsdkGenderType;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString(){
        return index + "";
    }
}
