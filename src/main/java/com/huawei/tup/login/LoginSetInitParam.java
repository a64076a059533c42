/*
 * Stores a LoginInitParam in a nested Param, alongside a fixed command code and a text label.
 */
package com.huawei.tup.login;

public class LoginSetInitParam implements LoginCmdBase {
    public int cmd =  0x50012;
    public String description = "tup_login_set_init_param";
    public Param param;

    public LoginSetInitParam(LoginInitParam init_param){
        param = new Param();
        param.init_param = init_param;
    }
    static class Param{
        public LoginInitParam init_param;
    }
}
