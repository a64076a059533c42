/*
 * Collects certificate and key paths, a private key password and two verify settings into a nested
 * Param, with a fixed command code and label.
 */
package com.huawei.tup.login;

public class LoginSetTlsParam implements LoginCmdBase {
    public int cmd = 0x50020;
    public String description = "tup_login_set_tls_param";
    public Param param;

    /**
     * Both verify settings are taken as plain ints and stored unchanged, unlike LoginInit, which
     * converts a LoginVerifyMode with getIndex.
     */
    public LoginSetTlsParam(String ca_cert_path, String client_cert_path, String client_key_path, String client_privkey_pwd, int verify_mode, int verify_server_mode){
        param = new Param();
        param.ca_cert_path = ca_cert_path;
        param.client_cert_path = client_cert_path;
        param.client_key_path = client_key_path;
        param.client_privkey_pwd = client_privkey_pwd;
        param.verify_mode = verify_mode;
        param.verify_server_mode = verify_server_mode;
    }
    static class Param{
        public String ca_cert_path;
        public String client_cert_path;
        public String client_key_path;
        public String client_privkey_pwd;
        public int verify_mode;
        public int verify_server_mode;
    }
}
