/*
 * Carries one int total on top of BaseVO, which is zero until setTotal is called.
 */
package com.torvatix.m.signing;

import com.torvatix.m.BaseVO;

public final class PortalUserVO extends BaseVO {
    public int total;

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int i) {
        this.total = i;
    }
}
