package com.huawei.tup.eaddr;

/*
 * Stand-in for the Huawei conference SDK type TupEaddrDeptInfo (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public class TupEaddrDeptInfo {
}
