package com.huawei.tup.eaddr;

/*
 * Stand-in for the Huawei TUP SDK address-book listener (the SDK's jars and native libraries
 * are not available).
 */
public interface TupEaddrNotify {
    void onSearchContactResult(TupEaddrContactorSearchRst result);

    void onSearchDepartmentResult(TupEaddrDeptSearchRst result);

    void onGetIconResult(TupEaddrIconSearchRst result);
}
