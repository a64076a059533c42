/*
 * Builds the tsdk_get_devices command for one TsdkDeviceType, stored as its index. Response
 * declares an int result, a num count and a list of TsdkDeviceInfo. Nothing here ties num to the
 * list size.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkGetDevices implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    public TsdkGetDevices(TsdkDeviceType deviceType) {
        cmd = 0x107DE;
        description = "tsdk_get_devices";
        param = new Param();
        param.deviceType = deviceType.getIndex();
    }

    static class Param {
        public int deviceType;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int num;
            public List<TsdkDeviceInfo> deviceInfo;
        }
    }
}
