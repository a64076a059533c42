/*
 * Carries a LoginRandomInfo parameter in a nested Param with a fixed command code and label; the
 * constructor stores the reference as given.
 */
package com.huawei.tup.login;

public class LoginGetTempuserinfoFromRandom implements LoginCmdBase {
    public int cmd = 0x50023;
    public String description = "tup_login_get_tempuserinfo_from_random";
    public Param param;

    public LoginGetTempuserinfoFromRandom(LoginRandomInfo random_param){
        param = new Param();
        param.random_param = random_param;
    }
    static class Param{
        public LoginRandomInfo random_param;
    }
}
