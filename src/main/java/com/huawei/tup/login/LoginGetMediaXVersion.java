/*
 * Stores the version-query parameter object in a nested Param, together with a fixed command code
 * and text label; the constructor only assigns it and does no null check.
 */
package com.huawei.tup.login;

public class LoginGetMediaXVersion implements LoginCmdBase {
    public int cmd = 0x5001e;
    public String description = "tup_login_get_mediax_version";
    public Param param;

    public LoginGetMediaXVersion(LoginGetMediaXVersionParam get_mediax_version_param){
        param = new Param();
        param.get_mediax_version_param = get_mediax_version_param;
    }
    static class Param{
        public LoginGetMediaXVersionParam get_mediax_version_param;
    }
}
