/*
 * Holds only the password it is given.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfUpgradeParam (the SDK's jars and native libraries are
 * not available): the password for upgrading a conference.
 */
public class TsdkConfUpgradeParam {
    public String password;


    public TsdkConfUpgradeParam(String password) {
        this.password = password;
    }
}
