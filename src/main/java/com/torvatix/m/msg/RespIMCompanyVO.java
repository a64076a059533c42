/*
 * Holds a list of IMCompanyNameList entries that starts as an empty ArrayList, with a setter that
 * rejects null and a getter that returns the stored list.
 */
package com.torvatix.m.msg;

import com.netease.nim.uikit.business.recent.IMCompanyNameList;
import com.torvatix.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RespIMCompanyVO extends BaseVO {
    public List<? extends IMCompanyNameList> list = new ArrayList<>();

    /**
     * The unchecked cast does not copy, so callers get the stored list itself, typed without the
     * wildcard.
     */
    public final List<IMCompanyNameList> getList() {
        return (List<IMCompanyNameList>) this.list;
    }

    public final void setList(List<? extends IMCompanyNameList> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }
}
