// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant): the transfer state of an
// attachment. Attachments of the stand-in are local files, so they are transferred at once.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail
}
