// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): looks up robot accounts. The
// stand-in knows no robots, so every account is a person (null).
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotInfoProvider {
    public NimRobotInfo getRobotByAccount(String account) {
        return null;
    }
}
