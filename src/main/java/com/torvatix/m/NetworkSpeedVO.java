/*
 * Holds a list of name/value string pairs. The list starts empty and each pair's fields start as
 * "", and every setter throws on null, so values written through the setters are never null.
 */
package com.torvatix.m;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description： 网络速率
 */
public final class NetworkSpeedVO extends BaseVO {
    /**
     * Starts empty; setList replaces it wholesale and rejects null.
     */
    public List<ListBean> list = new ArrayList<>();

    /**
     * Both itemName and itemValue are plain strings; nothing here parses or converts the value.
     */
    public static final class ListBean {
        public String itemName = "";
        public String itemValue = "";

        public final String getItemName() {
            return this.itemName;
        }

        public final String getItemValue() {
            return this.itemValue;
        }

        public final void setItemName(String itemName) {
            Intrinsics.checkParameterIsNotNull(itemName, "<set-?>");
            this.itemName = itemName;
        }

        public final void setItemValue(String itemValue) {
            Intrinsics.checkParameterIsNotNull(itemValue, "<set-?>");
            this.itemValue = itemValue;
        }
    }

    public final List<ListBean> getList() {
        return this.list;
    }

    public final void setList(List<ListBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }
}
