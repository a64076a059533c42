/*
 * Carries a password-change parameter object inside a nested Param, alongside the fixed command
 * code and text label that identify this request.
 */
package com.huawei.tup.login;

public class LoginChangeRegisterPassword implements LoginCmdBase{
    public int cmd =0x50004;
    public String description = "tup_login_change_register_password";
    public Param param;

    public LoginChangeRegisterPassword(LoginChangePwdParam change_pwd_param){
        param = new Param();
        param.change_pwd_param = change_pwd_param;
    }
    static class Param{
        public LoginChangePwdParam change_pwd_param;
    }
}
