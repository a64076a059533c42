/*
 * Builds an init request from a certificate path and a verify mode, storing the mode as the int
 * that getIndex returns; a null mode throws NullPointerException.
 */
package com.huawei.tup.login;

public class LoginInit implements LoginCmdBase {

    public int cmd =  0x5000d;
    public String description = "tup_login_init";
    public Param param;

    public LoginInit(String caPath , LoginVerifyMode verify_mode){
        param = new Param();
        param.cert_path = caPath;
        param.verify_mode = verify_mode.getIndex();
    }
    static class Param{
        public String cert_path;
        public int verify_mode;
    }
}
