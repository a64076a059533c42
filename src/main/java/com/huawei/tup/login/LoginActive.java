/*
 * Packs a server description and an integer size into a nested Param, next to a fixed command code
 * and a text label, for an activation request.
 */
package com.huawei.tup.login;

public class LoginActive implements LoginCmdBase{

    public int cmd = 0x50009;
    public String description = "tup_login_active";
    public Param param;

    public LoginActive(LoginServerInfo server_info, int size){
        param = new Param();
        param.server_info = server_info;
        param.size = size;
    }
    static class Param{
        public LoginServerInfo server_info;
        public int size;
    }
}
