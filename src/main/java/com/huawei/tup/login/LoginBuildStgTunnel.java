/*
 * Holds a fixed command code and label, plus a nested Param that carries the tunnel server
 * parameters passed to the constructor.
 */
package com.huawei.tup.login;

public class LoginBuildStgTunnel implements LoginCmdBase {
    public int cmd = 0x50014;
    public String description = "tup_login_build_stg_tunnel";
    public Param param;
    public LoginBuildStgTunnel(LoginStgParam server){
        param = new Param();
        param.server = server;
    }
    static class Param{
        public LoginStgParam server;
    }
}
