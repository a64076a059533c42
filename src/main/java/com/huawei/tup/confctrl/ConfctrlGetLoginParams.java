/*
 * Wraps a ConfctrlLoginParamGetS as the login_params_get argument of the get-login-params command,
 * with a fixed command id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetLoginParams implements ConfctrlCmdBase {
    public int cmd = 458788;
    public String description = "tup_confctrl_get_login_params";
    public Param param;

    public ConfctrlGetLoginParams(ConfctrlLoginParamGetS login_params_get) {
        this.param = new Param();

        this.param.login_params_get = login_params_get;

    }

    static class Param {
        public ConfctrlLoginParamGetS login_params_get;
    }

}
