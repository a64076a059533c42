/*
 * Wraps a list of news items in a BaseVO response. The list stays null until it is set, and
 * setList accepts null, so getList may return null.
 */
package com.torvatix.m.home;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class RespPortalNewsListVO extends BaseVO {
    public List<PortalNewsVO> list;

    public final List<PortalNewsVO> getList() {
        return this.list;
    }

    public final void setList(List<PortalNewsVO> list) {
        this.list = list;
    }
}
