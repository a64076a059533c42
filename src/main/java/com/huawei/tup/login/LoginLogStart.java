/*
 * Takes the same four log settings as LoginLogSetParams and stores them the same way, but under
 * its own command code and label; a null log level throws when getIndex runs.
 */
package com.huawei.tup.login;

public class LoginLogStart implements LoginCmdBase {
    public int cmd = 0x5000f;
    public String description = "tup_login_log_start";
    public Param param;

    public LoginLogStart(String log_path, int file_count, LoginLogLevel log_level, int max_size_kb){
        param = new Param();
        param.log_path = log_path;
        param.file_count = file_count;
        param.log_level = log_level.getIndex();
        param.max_size_kb = max_size_kb;
    }
    static class Param{
        public String log_path;
        public int file_count;
        public int log_level;
        public int max_size_kb;
    }
}
