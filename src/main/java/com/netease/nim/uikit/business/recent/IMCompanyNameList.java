/*
 * One entry of id, company name, user name and sip, each defaulting to "".
 */
package com.netease.nim.uikit.business.recent;

public class IMCompanyNameList {

    public String id = "";
    public String companyName = "";
    public String userName = "";
    public String sip = "";

}
