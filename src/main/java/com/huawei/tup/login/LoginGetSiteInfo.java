/*
 * Wraps a site-info query parameter in a nested Param, alongside a fixed command code and a text
 * label for the request.
 */
package com.huawei.tup.login;

public class LoginGetSiteInfo implements LoginCmdBase {
    public int cmd = 0x50019;
    public String description = "get_site_info_param";
    public Param param;

    public LoginGetSiteInfo(LoginGetSiteInfoParam get_site_info_param){
        param = new Param();
        param.get_site_info_param = get_site_info_param;
    }
    static class Param{
        public LoginGetSiteInfoParam get_site_info_param;
    }
}
