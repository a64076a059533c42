/*
 * Wraps a list of PortalAccountMatchRole entries on top of BaseVO. setList stores the given
 * reference, and the list is null until then.
 */
package com.torvatix.m.signing;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class PortalAccountMatchRoleVO extends BaseVO {
    public List<PortalAccountMatchRole> list;

    public final List<PortalAccountMatchRole> getList() {
        return this.list;
    }

    public final void setList(List<PortalAccountMatchRole> list) {
        this.list = list;
    }
}
