/*
 * A process-wide HashMap from String keys to IMCompanyNameList entries, shared through one static
 * field.
 */
package com.netease.nim.uikit;

import com.netease.nim.uikit.business.recent.IMCompanyNameList;

import java.util.HashMap;

public class IMHashMap {
    public static final HashMap<String, IMCompanyNameList> iMCompany = new HashMap();
}
