/*
 * Wraps a LoginAuthServerInfo in a nested Param, beside a fixed command code and label, for a
 * server search request.
 */
package com.huawei.tup.login;

public class LoginSearchServer implements LoginCmdBase {
    public int cmd =  0x5000a;
    public String description =  "tup_login_search_server";
    public Param param;

    public LoginSearchServer(LoginAuthServerInfo auth_server_info){
        param = new Param();
        param.auth_server_info = auth_server_info;
    }
    static class Param{
        public LoginAuthServerInfo auth_server_info;

    }
}
