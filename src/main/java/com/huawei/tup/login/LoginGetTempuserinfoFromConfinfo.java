/*
 * Carries a LoginConfInfo parameter in a nested Param with a fixed command code and label, for a
 * request for temporary user information.
 */
package com.huawei.tup.login;

public class LoginGetTempuserinfoFromConfinfo implements LoginCmdBase {
    public int cmd = 0x50022;
    public String description = "tup_login_get_tempuserinfo_from_confinfo";
    public Param param;

    public LoginGetTempuserinfoFromConfinfo(LoginConfInfo confinfo_param){
        param = new Param();
        param.confinfo_param = confinfo_param;
    }
    static class Param{
        public LoginConfInfo confinfo_param;
    }
}
