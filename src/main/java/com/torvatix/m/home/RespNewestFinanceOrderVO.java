/*
 * A response wrapper for the newest finance order: an optional Data object plus a subType string
 * that starts empty. Data's mutable strings start as empty strings, and their setters reject null
 * through checkParameterIsNotNull. Every field is public, though, so a direct assignment bypasses
 * that check.
 */
package com.torvatix.m.home;

import com.torvatix.m.BaseVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response holding one newest order in data plus its subType. data starts null and setData accepts
 * null, so getData() can return null.
 */
public final class RespNewestFinanceOrderVO extends BaseVO {
    /**
     * Has no initializer, so it is null on a new instance.
     */
    public Data data;
    public String subType = "";

    /**
     * Data has only the default constructor, so a new instance has empty strings and orderState -1
     * until setters run.
     */
    public static final class Data {
        /**
         * codeId and showName are final, set to "" at construction, and have no setters. No shown
         * code writes them afterwards.
         */
        public final String codeId = "";
        public String id = "";
        public String name = "";
        /**
         * Stays -1 until setOrderState is called. The setter does not check the range.
         */
        public int orderState = -1;
        public String projectName = "";
        public final String showName = "";

        public final String getCodeId() {
            return this.codeId;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final int getOrderState() {
            return this.orderState;
        }

        public final String getProjectName() {
            return this.projectName;
        }

        public final String getShowName() {
            return this.showName;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkParameterIsNotNull(name, "<set-?>");
            this.name = name;
        }

        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final void setProjectName(String projectName) {
            Intrinsics.checkParameterIsNotNull(projectName, "<set-?>");
            this.projectName = projectName;
        }
    }

    public final Data getData() {
        return this.data;
    }

    public final String getSubType() {
        return this.subType;
    }

    /**
     * Stores the reference as given, so later edits to that Data object show through getData.
     */
    public final void setData(Data data) {
        this.data = data;
    }

    public final void setSubType(String subType) {
        // Throws on a null subType before assigning, so a failed call keeps the previous value.
        Intrinsics.checkParameterIsNotNull(subType, "<set-?>");
        this.subType = subType;
    }
}
