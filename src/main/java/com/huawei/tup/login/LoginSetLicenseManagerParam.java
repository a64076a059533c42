/*
 * Carries a license-management parameter object in a nested Param, together with a fixed command
 * code and a label naming the request.
 */
package com.huawei.tup.login;

public class LoginSetLicenseManagerParam implements LoginCmdBase {
    public int cmd = 0x50005;
    public String description = "tup_login_set_license_manage_param";
    public Param param;

    public LoginSetLicenseManagerParam(LoginLicenseManageParam license_manage_param){
        param = new Param();
        param.license_manage_param = license_manage_param;
    }
    static class Param{
        public LoginLicenseManageParam license_manage_param;
    }
}
