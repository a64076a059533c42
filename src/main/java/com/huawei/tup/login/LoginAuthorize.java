/*
 * Wraps one authorization parameter object in a nested Param, next to a fixed command code and a
 * text label naming the request.
 */
package com.huawei.tup.login;

public class LoginAuthorize implements LoginCmdBase {
    public int cmd = 0x5000b;
    public String description = "tup_login_authorize";
    public Param param;

    public LoginAuthorize(LoginAuthorizeParam authorize_param){
        param = new Param();
        param.authorize_param = authorize_param;
    }
    static class Param{
        public LoginAuthorizeParam authorize_param;
    }
}
