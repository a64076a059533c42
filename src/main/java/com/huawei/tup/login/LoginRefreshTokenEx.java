/*
 * Holds a token-refresh request; the constructor's account_id argument is stored in the Param
 * field named user_id.
 */
package com.huawei.tup.login;

public class LoginRefreshTokenEx implements LoginCmdBase {

    public int cmd = 0x5002f;
    public String description = "tup_login_refresh_token_Ex";
    public Param param;

    public LoginRefreshTokenEx( int account_id){
        param = new Param();
        param.user_id = account_id;
    }
    static class Param{
        public int user_id;
    }
}
