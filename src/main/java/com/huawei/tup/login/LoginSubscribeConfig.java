/*
 * Wraps a LoginServerInfo in a nested Param, with a fixed command code and label, for a config
 * subscription request.
 */
package com.huawei.tup.login;

public class LoginSubscribeConfig implements LoginCmdBase {
    public int cmd = 0x50001;
    public String description = "tup_login_subscribe_config";
    public Param param ;
    public LoginSubscribeConfig(LoginServerInfo server_info){
        param = new Param();
        param.server_info = server_info;
    }
    static class Param{
        public LoginServerInfo server_info;
    }
}
