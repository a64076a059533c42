/*
 * Wraps one nullable Integer type, which both the no-argument and the masked constructor leave
 * null.
 */
package com.torvatix.m;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 类描述： 空页面展示类型
 */
public final class EmptyVO {
    public Integer type;

    public EmptyVO() {
        // Mask 1 selects the default for the only argument, so type becomes null.
        this(null, 1, null);
    }

    public EmptyVO(Integer type) {
        this.type = type;
    }

    public EmptyVO(Integer type, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i chooses null over the passed type; other bits have no effect.
        this((i & 1) != 0 ? null : type);
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
