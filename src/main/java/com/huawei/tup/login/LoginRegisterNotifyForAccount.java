/*
 * Wraps one account id in a nested Param, with a fixed command code and label, for a
 * notification-registration request for that account.
 */
package com.huawei.tup.login;

public class LoginRegisterNotifyForAccount implements LoginCmdBase {
    public int cmd = 0x5002e;
    public String description = "tup_login_register_process_notifiy_for_account";
    public Param param;

    public LoginRegisterNotifyForAccount(int account_id){
        param = new Param();
        param.account_id = account_id;
    }
    static class Param{
        public int account_id;
    }
}
