package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's Callback type (the SDK's jars and native
 * libraries are not available): only named by Conference's native declarations.
 */
public interface Callback {
}
