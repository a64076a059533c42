/*
 * Holds one page of requirement records as a response object: the outer class carries a list of
 * ListBean rows, and each row carries its own list of ItemListBean entries. Every class is a plain
 * holder with public fields, getters and setters, and nothing here computes values. The
 * constructors fix the starting state: the String and Object fields they assign start as "" or
 * Integer 0, and every other field starts null or 0. The setters for those assigned fields throw
 * on null, but because the fields are public, a direct write can still store null.
 */
package com.torvatix.m.job.requirement;

import com.torvatix.m.BaseVO;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RespRequirementListVO extends BaseVO {
    /**
     * Starts null rather than empty, and setList stores whatever it is given, including null, so
     * readers must check before iterating.
     */
    public List<ListBean> list;

    public final List<ListBean> getList() {
        return this.list;
    }

    public final void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One requirement row. The int state fields buyerCurrentState, providerCurrentState and status
     * have no meaning defined here, and the long time fields stay 0 until something sets them.
     */
    public static final class ListBean {
        public int buyerCurrentState;
        /**
         * Typed as the nested AdviseBook of RespRequirementDetailsVO, so this row uses the same
         * shape as that response instead of declaring its own.
         */
        public RespRequirementDetailsVO.AdviseBook adviseBook;
        public long createTime;
        public String creator;
        public String creatorName;
        public long expectedDeliveryTime;
        /**
         * ext1 starts null and its setter accepts null, while ext2 starts as "" behind a checked
         * setter, so only ext1 needs a null check when read.
         */
        public String ext1;
        public String ext2;
        public String id;
        public List<ItemListBean> itemList;
        public long lastUpdateTime;
        public String lastUpdator;
        public String orderId;
        /**
         * ostype, quotationMethod and userFrom are untyped Objects seeded with Integer 0, so code
         * that casts them must expect whatever type was last stored.
         */
        public Object ostype;
        public int providerCurrentState;
        public long quotationDeadline;
        public Object quotationMethod;
        public String reqCatageoryId;
        public String reqCatageoryValue;
        public String reqParentCatageoryId;
        public String reqParentCatageoryValue;
        public String requirementDescription;
        public String serviceProvider1Id;
        public int status;
        public String unit;
        public Object userFrom;
        public String codeId;
        /**
         * A double, so fractional quantities survive; it stays 0.0 until set.
         */
        public double number;

        public ListBean() {
            // Passes mask 1, whose bit 0 is set, so the three-argument constructor replaces the 0
            // with -1: new ListBean() ends with typeList == -1, not 0.
            this(0, 1, null);
        }

        public final Object getUserFrom() {
            return this.userFrom;
        }

        public final void setUserFrom(Object userFrom) {
            // Throws on null, so userFrom stays non-null when written through this setter; the
            // public field can still be assigned null directly.
            Intrinsics.checkParameterIsNotNull(userFrom, "<set-?>");
            this.userFrom = userFrom;
        }

        /**
         * Every constructor path sets this: the no-argument constructor gives -1, and
         * ListBean(int) gives the caller's value.
         */
        public int typeList;

        public final int getTypeList() {
            return this.typeList;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }

        /**
         * Sets typeList through its setter first, then seeds each field whose setter rejects null,
         * so a new row never starts with null in those fields.
         */
        public ListBean(int typeList) {
            setTypeList(typeList);
            // The same boxed zero goes into all three Object fields; Integer is immutable, so
            // later setting one field does not change the others.
            Integer zero = Integer.valueOf(0);
            this.codeId = "";
            this.orderId = "";
            this.ext2 = "";
            this.id = "";
            this.ostype = zero;
            this.quotationMethod = zero;
            this.reqCatageoryValue = "";
            this.requirementDescription = "";
            this.unit = "";
            this.userFrom = zero;
        }

        // Bit 0 of defaultsMask selects the default typeList of -1
        public ListBean(int typeList, int defaultsMask, DefaultConstructorMarker marker) {
            // Worked cases: typeList 3 with mask 0 keeps 3, and typeList 3 with mask 1 gives -1.
            this((defaultsMask & 1) != 0 ? -1 : typeList);
        }

        public final String getCodeId() {
            return this.codeId;
        }

        public final void setCodeId(String codeId) {
            Intrinsics.checkParameterIsNotNull(codeId, "<set-?>");
            this.codeId = codeId;
        }

        public final String getCreator() {
            return this.creator;
        }

        /**
         * Accepts null, and creator starts null, unlike the string fields seeded by the
         * constructor.
         */
        public final void setCreator(String creator) {
            this.creator = creator;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public final String getLastUpdator() {
            return this.lastUpdator;
        }

        public final void setLastUpdator(String lastUpdator) {
            this.lastUpdator = lastUpdator;
        }

        public final long getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        public final void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public final double getNumber() {
            return this.number;
        }

        public final void setNumber(double number) {
            this.number = number;
        }

        public final long getQuotationDeadline() {
            return this.quotationDeadline;
        }

        public final void setQuotationDeadline(long quotationDeadline) {
            this.quotationDeadline = quotationDeadline;
        }

        public final String getExt1() {
            return this.ext1;
        }

        public final void setExt1(String ext1) {
            this.ext1 = ext1;
        }

        public final String getRequirementDescription() {
            return this.requirementDescription;
        }

        public final void setRequirementDescription(String requirementDescription) {
            // Because the description is seeded as "" and the setter throws on null, readers can
            // call string methods on it without a null check, unless the public field was assigned
            // null directly.
            Intrinsics.checkParameterIsNotNull(requirementDescription, "<set-?>");
            this.requirementDescription = requirementDescription;
        }

        public final Object getQuotationMethod() {
            return this.quotationMethod;
        }

        public final void setQuotationMethod(Object quotationMethod) {
            // Accepts any non-null Object, so a caller may replace the Integer 0 default with a
            // value of another type; getQuotationMethod returns it unchanged.
            Intrinsics.checkParameterIsNotNull(quotationMethod, "<set-?>");
            this.quotationMethod = quotationMethod;
        }

        public final Object getOstype() {
            return this.ostype;
        }

        public final void setOstype(Object ostype) {
            Intrinsics.checkParameterIsNotNull(ostype, "<set-?>");
            this.ostype = ostype;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final void setOrderId(String orderId) {
            Intrinsics.checkParameterIsNotNull(orderId, "<set-?>");
            this.orderId = orderId;
        }

        public final String getCreatorName() {
            return this.creatorName;
        }

        public final void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final int getProviderCurrentState() {
            return this.providerCurrentState;
        }

        public final void setProviderCurrentState(int providerCurrentState) {
            this.providerCurrentState = providerCurrentState;
        }

        public final List<ItemListBean> getItemList() {
            return this.itemList;
        }

        /**
         * Stores the given list reference, not a copy, so later changes to that list appear
         * through this row; itemList starts null.
         */
        public final void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final void setUnit(String unit) {
            // Same null check as the other seeded strings, so unit keeps its "" default rather
            // than becoming null through this setter.
            Intrinsics.checkParameterIsNotNull(unit, "<set-?>");
            this.unit = unit;
        }

        public final String getServiceProvider1Id() {
            return this.serviceProvider1Id;
        }

        public final void setServiceProvider1Id(String serviceProvider1Id) {
            this.serviceProvider1Id = serviceProvider1Id;
        }

        public final String getReqParentCatageoryId() {
            return this.reqParentCatageoryId;
        }

        public final void setReqParentCatageoryId(String reqParentCatageoryId) {
            this.reqParentCatageoryId = reqParentCatageoryId;
        }

        public final long getExpectedDeliveryTime() {
            return this.expectedDeliveryTime;
        }

        public final void setExpectedDeliveryTime(long expectedDeliveryTime) {
            this.expectedDeliveryTime = expectedDeliveryTime;
        }

        public final String getReqParentCatageoryValue() {
            return this.reqParentCatageoryValue;
        }

        public final void setReqParentCatageoryValue(String reqParentCatageoryValue) {
            this.reqParentCatageoryValue = reqParentCatageoryValue;
        }

        public final int getBuyerCurrentState() {
            return this.buyerCurrentState;
        }

        public final void setBuyerCurrentState(int buyerCurrentState) {
            this.buyerCurrentState = buyerCurrentState;
        }

        public final RespRequirementDetailsVO.AdviseBook getAdviseBook() {
            return this.adviseBook;
        }

        public final void setAdviseBook(RespRequirementDetailsVO.AdviseBook adviseBook) {
            this.adviseBook = adviseBook;
        }

        public final String getExt2() {
            return this.ext2;
        }

        public final void setExt2(String ext2) {
            Intrinsics.checkParameterIsNotNull(ext2, "<set-?>");
            this.ext2 = ext2;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final String getReqCatageoryId() {
            return this.reqCatageoryId;
        }

        public final void setReqCatageoryId(String reqCatageoryId) {
            // Unlike setReqCatageoryValue, this accepts null, so a row can hold a category value
            // with no category id.
            this.reqCatageoryId = reqCatageoryId;
        }

        public final String getReqCatageoryValue() {
            return this.reqCatageoryValue;
        }

        public final void setReqCatageoryValue(String reqCatageoryValue) {
            Intrinsics.checkParameterIsNotNull(reqCatageoryValue, "<set-?>");
            this.reqCatageoryValue = reqCatageoryValue;
        }

        /**
         * One item in a row's itemList. pageNo, pageSize and status are Objects seeded with
         * Integer 0 behind setters that throw on null, while every String field starts null and
         * its setter accepts null.
         */
        public static final class ItemListBean {
            public long createTime;
            public String creator;
            public String id;
            public String itemName;
            public String itemType;
            public String itemValue;
            public long lastUpdateTime;
            public String lastUpdator;
            public Object pageNo;
            public Object pageSize;
            public Object status;
            public String userRequirementId;

            public ItemListBean() {
                // One shared immutable zero seeds all three Object fields, as in ListBean.
                Integer zero = Integer.valueOf(0);
                this.pageNo = zero;
                this.pageSize = zero;
                this.status = zero;
            }

            public final String getId() {
                return this.id;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final String getCreator() {
                return this.creator;
            }

            public final void setCreator(String creator) {
                this.creator = creator;
            }

            public final long getCreateTime() {
                return this.createTime;
            }

            public final void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public final String getLastUpdator() {
                return this.lastUpdator;
            }

            public final void setLastUpdator(String lastUpdator) {
                this.lastUpdator = lastUpdator;
            }

            public final long getLastUpdateTime() {
                return this.lastUpdateTime;
            }

            public final void setLastUpdateTime(long lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public final String getItemValue() {
                return this.itemValue;
            }

            public final void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }

            public final String getItemName() {
                return this.itemName;
            }

            public final void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public final String getUserRequirementId() {
                return this.userRequirementId;
            }

            public final void setUserRequirementId(String userRequirementId) {
                this.userRequirementId = userRequirementId;
            }

            public final String getItemType() {
                return this.itemType;
            }

            public final void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public final Object getPageNo() {
                return this.pageNo;
            }

            public final void setPageNo(Object pageNo) {
                // Throws on null, so pageNo keeps a non-null value when set this way; pageSize and
                // status follow the same rule.
                Intrinsics.checkParameterIsNotNull(pageNo, "<set-?>");
                this.pageNo = pageNo;
            }

            public final Object getPageSize() {
                return this.pageSize;
            }

            public final void setPageSize(Object pageSize) {
                Intrinsics.checkParameterIsNotNull(pageSize, "<set-?>");
                this.pageSize = pageSize;
            }

            public final Object getStatus() {
                return this.status;
            }

            public final void setStatus(Object status) {
                Intrinsics.checkParameterIsNotNull(status, "<set-?>");
                this.status = status;
            }
        }
    }
}
