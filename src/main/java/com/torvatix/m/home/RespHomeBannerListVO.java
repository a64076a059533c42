/*
 * Wraps a list of banners in a BaseVO response. The list starts as an empty ArrayList and setList
 * refuses null, so only direct assignment to the public field can leave it null.
 */
package com.torvatix.m.home;

import com.torvatix.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RespHomeBannerListVO extends BaseVO {
    public List<HomeBannerVO> list = new ArrayList<>();

    public final List<HomeBannerVO> getList() {
        return this.list;
    }

    public final void setList(List<HomeBannerVO> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }
}
