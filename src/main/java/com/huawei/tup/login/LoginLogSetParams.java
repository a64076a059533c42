/*
 * Gathers log path, file count, level and maximum size in KB into a nested Param with a fixed
 * command code; the level enum becomes its getIndex int, so a null level throws
 * NullPointerException.
 */
package com.huawei.tup.login;

public class LoginLogSetParams implements LoginCmdBase {
    public int cmd = 0x5001f;
    public String description = "tup_login_set_log_params";
    public Param param;
    public  LoginLogSetParams(String log_path, int file_count, LoginLogLevel log_level, int max_size_kb){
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
