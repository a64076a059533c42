/*
 * Puts the given auth token string into a nested Param, beside a fixed command code and a text
 * label.
 */
package com.huawei.tup.login;

public class LoginGetNonce implements LoginCmdBase {
    public int cmd = 0x50011;
    public String description = "tup_login_get_nonce";
    public Param param;
    public LoginGetNonce(String auth_token){
        param = new Param();
        param.auth_token = auth_token;
    }
    static class Param{
        public String auth_token;
    }
}
