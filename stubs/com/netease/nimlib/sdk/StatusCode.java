// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): the online status of the IM login.
package com.netease.nimlib.sdk;

/**
 * Only three of the SDK's states are here; the SDK also has connecting, kicked-out and other
 * states.
 */
public enum StatusCode {
    UNLOGIN,
    LOGINED,
    PWD_ERROR
}
