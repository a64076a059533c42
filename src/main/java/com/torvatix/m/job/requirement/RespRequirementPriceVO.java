/*
 * Holds a price response: a list of expire entries, a noExpireList, a single noExpire entry and a
 * totalPriceS string, all built on the NoExpire type. NoExpire and File implement Serializable, so
 * entries can go through Java serialization when the lists they hold allow it. Nothing here
 * computes or checks prices; the classes only store values. Several setters throw on null so that
 * fields starting as "" stay non-null when written through them.
 */
package com.torvatix.m.job.requirement;

import com.torvatix.m.BaseVO;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RespRequirementPriceVO extends BaseVO {
    /**
     * expire and noExpireList use the same element type, NoExpire; both lists start null and their
     * setters accept null.
     */
    public List<NoExpire> expire;
    /**
     * A single entry kept apart from the two lists; it starts null and may stay null.
     */
    public NoExpire noExpire;
    public List<NoExpire> noExpireList;
    /**
     * Held as a String rather than a number and seeded as "", with a setter that throws on null.
     */
    public String totalPriceS = "";

    public final String getTotalPriceS() {
        return this.totalPriceS;
    }

    public final void setTotalPriceS(String totalPriceS) {
        Intrinsics.checkParameterIsNotNull(totalPriceS, "<set-?>");
        this.totalPriceS = totalPriceS;
    }

    public final List<NoExpire> getExpire() {
        return this.expire;
    }

    public final void setExpire(List<NoExpire> expire) {
        this.expire = expire;
    }

    public final NoExpire getNoExpire() {
        return this.noExpire;
    }

    public final void setNoExpire(NoExpire noExpire) {
        this.noExpire = noExpire;
    }

    public final List<NoExpire> getNoExpireList() {
        return this.noExpireList;
    }

    public final void setNoExpireList(List<NoExpire> noExpireList) {
        this.noExpireList = noExpireList;
    }

    /**
     * Serializable, so serializing an entry also writes its fileList; that needs the List object
     * and every File in it to be serializable too.
     */
    public static final class NoExpire implements Serializable {
        public String applyComanyPanyName = "";
        public String applyShortAddress = "";
        public String certification;
        public String city;
        /**
         * A String here, while ListBean in the list response keeps createTime as a long.
         */
        public String createTime = "";
        public String creator = "";
        public List<File> fileList;
        public String icon = "";
        public String id;
        /**
         * placeOrder, productPrice and totalPrice are boxed and start null, so unboxing one into
         * an int or double before it is set throws NullPointerException.
         */
        public Integer placeOrder;
        public Double productPrice;
        public Double totalPrice;
        public String userRequirementId = "";
        public String vip;

        public final String getApplyComanyPanyName() {
            return applyComanyPanyName;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final String getVip() {
            return this.vip;
        }

        public final void setVip(String vip) {
            this.vip = vip;
        }

        public final void setApplyComanyPanyName(String applyComanyPanyName) {
            // Throws on null. The same check guards creator, applyShortAddress, createTime, icon
            // and userRequirementId, the six fields seeded with "".
            Intrinsics.checkParameterIsNotNull(applyComanyPanyName, "<set-?>");
            this.applyComanyPanyName = applyComanyPanyName;
        }

        public final void setCreator(String creator) {
            Intrinsics.checkParameterIsNotNull(creator, "<set-?>");
            this.creator = creator;
        }

        public final String getApplyShortAddress() {
            return this.applyShortAddress;
        }

        public final void setApplyShortAddress(String applyShortAddress) {
            Intrinsics.checkParameterIsNotNull(applyShortAddress, "<set-?>");
            this.applyShortAddress = applyShortAddress;
        }

        public final String getCertification() {
            return this.certification;
        }

        public final void setCertification(String certification) {
            // Accepts null, as do the setters for city, id and vip, which all start null.
            this.certification = certification;
        }

        public final List<File> getFileList() {
            return this.fileList;
        }

        public final void setFileList(List<File> fileList) {
            this.fileList = fileList;
        }

        public final String getCity() {
            return this.city;
        }

        public final void setCity(String city) {
            this.city = city;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final void setCreateTime(String createTime) {
            Intrinsics.checkParameterIsNotNull(createTime, "<set-?>");
            this.createTime = createTime;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final void setIcon(String icon) {
            Intrinsics.checkParameterIsNotNull(icon, "<set-?>");
            this.icon = icon;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final Integer getPlaceOrder() {
            return this.placeOrder;
        }

        public final void setPlaceOrder(Integer placeOrder) {
            this.placeOrder = placeOrder;
        }

        public final Double getProductPrice() {
            return this.productPrice;
        }

        public final void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public final Double getTotalPrice() {
            return this.totalPrice;
        }

        public final void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public final String getUserRequirementId() {
            return this.userRequirementId;
        }

        public final void setUserRequirementId(String userRequirementId) {
            Intrinsics.checkParameterIsNotNull(userRequirementId, "<set-?>");
            this.userRequirementId = userRequirementId;
        }
    }

    /**
     * Has getters but no setters, so name and path can only be written through their public
     * fields; both start null.
     */
    public static final class File implements Serializable {
        public String name;
        public String path;

        public final String getName() {
            return this.name;
        }

        public final String getPath() {
            return this.path;
        }
    }
}
