package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfCtrlProtocol;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conversion helper: the stored
 * conference-control protocol number as the SDK's protocol value (REST when unknown).
 */
public class ConfConvertUtil {
    public static TsdkConfCtrlProtocol convertConfctrlProtocol(int protocol) {
        TsdkConfCtrlProtocol value = TsdkConfCtrlProtocol.enumOf(protocol);
        return value != null ? value : TsdkConfCtrlProtocol.TSDK_E_CONF_CTRL_PROTOCOL_REST;
    }
}
