/*
 * Builds a multi-user init request in which the certificate path, account id, user id and is_asyn
 * flag pass through unchanged, while the verify mode is stored as its getIndex value.
 */
package com.huawei.tup.login;

public class LoginInitForMultiuser implements LoginCmdBase {
    public int cmd = 0x50030;
    public String description =  "tup_login_init_for_multiuser";
    public Param param;

    public LoginInitForMultiuser(String cert_path, LoginVerifyMode verify_mode, int account_id, int user_id, int is_asyn){
        param = new Param();
        param.cert_path = cert_path;
        // Because getIndex is called here, a null verify_mode fails before the request object
        // exists.
        param.verify_mode = verify_mode.getIndex();
        param.account_id = account_id;
        param.user_id = user_id;
        param.is_asyn = is_asyn;
    }
    static class Param{
        public String cert_path;
        public int verify_mode;
        public int account_id;
        public int user_id;
        public int is_asyn;
    }
}
