/*
 * Carries a list of strings in a single public field.
 */
package com.netease.nim.uikit.business.recent;

import java.util.List;

public class ReqCompany {

    public List<String> list;
}
