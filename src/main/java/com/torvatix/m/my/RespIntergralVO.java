/*
 * Models one page of a paged result: paging numbers (page number, size, totals, previous and next
 * page, first result, and first and last flags) and a list of ListBean entries. None of the paging
 * values is computed here; each is stored exactly as set, so their consistency depends on whoever
 * fills them. Each ListBean constructor leads into the three-argument one, which requires non-null
 * typeName and hint, and the matching setters keep that rule. All other fields, including the
 * outer list, start null, false or zero.
 */
package com.torvatix.m.my;

import com.torvatix.m.BaseVO;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RespIntergralVO extends BaseVO {
    /**
     * firstResult, nextPage, prePage, totalCount and totalPage default to 0; nothing here relates
     * them, for example totalPage is not derived from totalCount and pageSize.
     */
    public int firstResult;
    /**
     * The is-prefixed booleans are read through isFirstPage() and isLastPage() and written through
     * setFirstPage and setLastPage, not setIsFirstPage.
     */
    public boolean isFirstPage;
    public boolean isLastPage;
    /**
     * Starts null; callers iterating it must handle the unset case.
     */
    public List<RespIntergralVO.ListBean> list;
    public int nextPage;
    public int pageNo;
    public int pageSize;
    public int prePage;
    public int totalCount;
    public int totalPage;

    public final int getFirstResult() {
        return this.firstResult;
    }

    public final List<RespIntergralVO.ListBean> getList() {
        return this.list;
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPrePage() {
        return this.prePage;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final boolean isFirstPage() {
        return this.isFirstPage;
    }

    public final boolean isLastPage() {
        return this.isLastPage;
    }

    public final void setFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public final void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public final void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public final void setList(List<RespIntergralVO.ListBean> list) {
        this.list = list;
    }

    public final void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One list entry. Only typeItem, typeName and hint are set by constructors; the rest are
     * filled through setters. typeItem is a boxed Integer so it can be null, unlike the int
     * integral and status fields.
     */
    public static final class ListBean {
        public String access;
        public String businessId;
        public String businessType;
        public long createTime;
        public String creator;
        public String detailed;
        public String hint;
        public String id;
        public int integral;
        public long lastUpdateTime;
        public int status;
        public Integer typeItem;
        public String typeName;
        public String userId;

        public ListBean() {
            // Mask 7 sets all three bits, so the delegating constructor yields typeItem = null,
            // typeName = "" and hint = "".
            this(null, null, null, 7, null);
        }

        /**
         * typeName and hint must be non-null or the call throws before any field is written;
         * typeItem may be null.
         */
        public ListBean(Integer typeItem, String typeName, String hint) {
            Intrinsics.checkParameterIsNotNull(typeName, "typeName");
            Intrinsics.checkParameterIsNotNull(hint, "hint");
            this.typeItem = typeItem;
            this.typeName = typeName;
            this.hint = hint;
        }

        // Default-argument constructor: each mask bit replaces the matching argument with its default
        public ListBean(Integer typeItem, String typeName, String hint, int mask, DefaultConstructorMarker marker) {
            // Example: (3, "A", "B", 2, null) keeps 3 and "B" but replaces typeName with ""; the
            // marker argument is not read.
            this((mask & 1) != 0 ? null : typeItem, (mask & 2) != 0 ? "" : typeName, (mask & 4) != 0 ? "" : hint);
        }

        public final String getAccess() {
            return this.access;
        }

        public final String getBusinessId() {
            return this.businessId;
        }

        public final String getBusinessType() {
            return this.businessType;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final String getDetailed() {
            return this.detailed;
        }

        public final String getHint() {
            return this.hint;
        }

        public final String getId() {
            return this.id;
        }

        public final int getIntegral() {
            return this.integral;
        }

        public final long getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        public final int getStatus() {
            return this.status;
        }

        /**
         * May return null, so unboxing the result to int without a check would throw
         * NullPointerException.
         */
        public final Integer getTypeItem() {
            return this.typeItem;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final void setAccess(String access) {
            this.access = access;
        }

        public final void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public final void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public final void setCreator(String creator) {
            this.creator = creator;
        }

        public final void setDetailed(String detailed) {
            this.detailed = detailed;
        }

        /**
         * The null check here and in setTypeName keeps the constructor's non-null rule for these
         * two fields.
         */
        public final void setHint(String hint) {
            Intrinsics.checkParameterIsNotNull(hint, "<set-?>");
            this.hint = hint;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setIntegral(int integral) {
            this.integral = integral;
        }

        public final void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        /**
         * Accepts null, matching the nullable boxed field.
         */
        public final void setTypeItem(Integer typeItem) {
            this.typeItem = typeItem;
        }

        public final void setTypeName(String typeName) {
            Intrinsics.checkParameterIsNotNull(typeName, "<set-?>");
            this.typeName = typeName;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
