/*
 * Request body for a paged listing with the same shape as the IM request: a page number, a page
 * size and an optional name filter. All three are public fields with plain accessors that store
 * any value unchecked.
 */
package com.torvatix.m.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqListSIPUserAccountVO {
    public int pageNo;
    public int pageSize;
    public String name;

    public final String getName() {
        return name;
    }

    public final int getPageNo() {
        return pageNo;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPageNo(int i) {
        this.pageNo = i;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    /** Without a name, as the Kotlin callers write it (name defaults to null). */
    public ReqListSIPUserAccountVO(int pageNo, int pageSize) {
        this(pageNo, pageSize, null);
    }

    public ReqListSIPUserAccountVO(int i, int i2, String str) {
        this.pageNo = i;
        this.pageSize = i2;
        this.name = str;
    }

    // Bits in i3 select defaults: 2 -> pageSize 10, 4 -> name null
    public ReqListSIPUserAccountVO(int i, int i2, String str, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never consulted, so pageNo is taken from i unchanged. With i3 = 2, i2 = 30 and
        // str "a", the result is pageSize 10 and name "a". With i3 = 4, it is pageSize 30 and name
        // null.
        this(i, (i3 & 2) != 0 ? 10 : i2, (i3 & 4) != 0 ? null : str);
    }
}
