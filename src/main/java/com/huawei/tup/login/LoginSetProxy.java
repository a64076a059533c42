/*
 * Puts the proxy parameter object into a nested Param, next to a fixed command code and a text
 * label.
 */
package com.huawei.tup.login;

public class LoginSetProxy implements LoginCmdBase {
    public int cmd = 0x50016;
    public String description = "tup_login_set_proxy";
    public Param param;

    public LoginSetProxy(LoginProxyParam proxy_param){
        param = new Param();
        param.proxy_param = proxy_param;
    }
    static class Param{
        public LoginProxyParam proxy_param;
    }
}
