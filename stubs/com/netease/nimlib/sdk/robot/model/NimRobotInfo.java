// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.robot.model): a robot account.
package com.netease.nimlib.sdk.robot.model;

public interface NimRobotInfo {
    String getAccount();
}
