/*
 * Builds the contact-search command: a fixed code and name with a Param holding the caller's
 * TsdkSearchContactsParam by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSearchContacts implements TsdkCmdBase {
    public int cmd = 70540;

    public String description = "tsdk_search_contacts";

    public Param param = new Param();

    static class Param {
        public TsdkSearchContactsParam searchParam;

        public Param() {
        }
    }

    public TsdkSearchContacts(TsdkSearchContactsParam searchParam) {
        this.param.searchParam = searchParam;
    }
}
