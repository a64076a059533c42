/*
 * Holds a two-level account listing: the top list contains OrderAccountIMList groups, each with an
 * id and a subList of OrderAccountIM records. Every string field starts as "" and its setter
 * throws on null, but subList has no default and its setter accepts null, so readers must check
 * it. getImId computes its result from id on each call instead of reading the stored imId field.
 * Both nested classes are static, so records can be built and held without an outer instance.
 */
package com.torvatix.m;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Description： 账号列表
 */
public final class OrderAccountIMVO extends BaseVO {
    /**
     * Starts empty; setList replaces it and rejects null.
     */
    public List<OrderAccountIMList> list = new ArrayList<>();

    /**
     * A flat record of string fields; nothing here parses them, so times, status and type stay in
     * whatever text form they are given.
     */
    public static final class OrderAccountIM {
        public String id = "";
        public String type = "";
        public String serviceImTmpId = "";
        public String neteaseAppId = "";
        public String status = "";
        public String ext1 = "";
        public String ext2 = "";
        public String createTime = "";
        public String lastUpdateTime = "";
        public String openIM = "";
        public String meetingAccount = "";
        public String meetingSip = "";
        public String icon = "";
        /**
         * Written by setImId but never read by getImId, which derives its value from id.
         */
        public String imId = "";

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getExt1() {
            return this.ext1;
        }

        public final String getExt2() {
            return this.ext2;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        // The IM id is derived from the id with all dashes removed.
        public final String getImId() {
            // For id "ab-12-cd" this returns "ab12cd"; the match is literal and case-sensitive
            // (ignoreCase false), and an id with no dashes comes back unchanged.
            return StringsKt.replace(this.id, "-", "", false);
        }

        public final String getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        public final String getMeetingAccount() {
            return this.meetingAccount;
        }

        public final String getMeetingSip() {
            return this.meetingSip;
        }

        public final String getNeteaseAppId() {
            return this.neteaseAppId;
        }

        public final String getOpenIM() {
            return this.openIM;
        }

        public final String getServiceImTmpId() {
            return this.serviceImTmpId;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getType() {
            return this.type;
        }

        public final void setCreateTime(String createTime) {
            Intrinsics.checkParameterIsNotNull(createTime, "<set-?>");
            this.createTime = createTime;
        }

        public final void setExt1(String ext1) {
            Intrinsics.checkParameterIsNotNull(ext1, "<set-?>");
            this.ext1 = ext1;
        }

        public final void setExt2(String ext2) {
            Intrinsics.checkParameterIsNotNull(ext2, "<set-?>");
            this.ext2 = ext2;
        }

        public final void setIcon(String icon) {
            Intrinsics.checkParameterIsNotNull(icon, "<set-?>");
            this.icon = icon;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setImId(String imId) {
            Intrinsics.checkParameterIsNotNull(imId, "<set-?>");
            // Setting imId does not change what getImId returns; to change the returned IM id, set
            // id instead.
            this.imId = imId;
        }

        public final void setLastUpdateTime(String lastUpdateTime) {
            Intrinsics.checkParameterIsNotNull(lastUpdateTime, "<set-?>");
            this.lastUpdateTime = lastUpdateTime;
        }

        public final void setMeetingAccount(String meetingAccount) {
            Intrinsics.checkParameterIsNotNull(meetingAccount, "<set-?>");
            this.meetingAccount = meetingAccount;
        }

        public final void setMeetingSip(String meetingSip) {
            Intrinsics.checkParameterIsNotNull(meetingSip, "<set-?>");
            this.meetingSip = meetingSip;
        }

        public final void setNeteaseAppId(String neteaseAppId) {
            Intrinsics.checkParameterIsNotNull(neteaseAppId, "<set-?>");
            this.neteaseAppId = neteaseAppId;
        }

        public final void setOpenIM(String openIM) {
            Intrinsics.checkParameterIsNotNull(openIM, "<set-?>");
            this.openIM = openIM;
        }

        public final void setServiceImTmpId(String serviceImTmpId) {
            Intrinsics.checkParameterIsNotNull(serviceImTmpId, "<set-?>");
            this.serviceImTmpId = serviceImTmpId;
        }

        public final void setStatus(String status) {
            Intrinsics.checkParameterIsNotNull(status, "<set-?>");
            this.status = status;
        }

        public final void setType(String type) {
            Intrinsics.checkParameterIsNotNull(type, "<set-?>");
            this.type = type;
        }
    }

    /**
     * One group: an id string plus its records in subList.
     */
    public static final class OrderAccountIMList {
        public String id = "";
        /**
         * Has no initializer, so it stays null until setSubList is called with a non-null list.
         */
        public List<OrderAccountIM> subList;

        public final String getId() {
            return this.id;
        }

        public final List<OrderAccountIM> getSubList() {
            return this.subList;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setSubList(List<OrderAccountIM> subList) {
            // Unlike the other setters in this file, this one has no null check, so null is stored
            // as given.
            this.subList = subList;
        }
    }

    public final List<OrderAccountIMList> getList() {
        return this.list;
    }

    public final void setList(List<OrderAccountIMList> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        // A null argument throws before the field changes.
        this.list = list;
    }
}
