/*
 * Wraps the detection server given to the constructor in a nested Param, next to a fixed command
 * code and a text label.
 */
package com.huawei.tup.login;

public class LoginFirewallDetect implements LoginCmdBase {
    public int cmd = 0x50013;
    public String description = "tup_login_firewall_detect";
    public Param param;

    public LoginFirewallDetect(LoginDetectServer detect_server){
        param = new Param();
        param.detect_server = detect_server;
    }
    static class Param{
        public LoginDetectServer detect_server;
    }
}
