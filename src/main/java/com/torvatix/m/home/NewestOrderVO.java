/*
 * Carries one order's summary as string fields that start empty, plus an integer state that starts
 * at -1. The setters of the string fields reject null through the Kotlin runtime check. Every
 * field is also public, so direct assignment is the only way one of those fields can become null.
 */
package com.torvatix.m.home;

import kotlin.jvm.internal.Intrinsics;

public final class NewestOrderVO {
    public String id = "";
    public String label = "";
    public String name = "";
    /**
     * Starts at -1 so that an object whose state was never set reads differently from one that was
     * given state 0.
     */
    public int state = -1;
    public String subType = "";
    public String subTypePurchase = "";
    public String subTypeSale = "";
    public String type = "";

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final int getState() {
        return this.state;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getSubTypePurchase() {
        return this.subTypePurchase;
    }

    public final String getSubTypeSale() {
        return this.subTypeSale;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(String id) {
        // Throws before the assignment when id is null, so the previous value stays in place.
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setLabel(String label) {
        Intrinsics.checkParameterIsNotNull(label, "<set-?>");
        this.label = label;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    /**
     * Has no null check because state is a primitive int.
     */
    public final void setState(int state) {
        this.state = state;
    }

    public final void setSubType(String subType) {
        Intrinsics.checkParameterIsNotNull(subType, "<set-?>");
        this.subType = subType;
    }

    public final void setSubTypePurchase(String subTypePurchase) {
        Intrinsics.checkParameterIsNotNull(subTypePurchase, "<set-?>");
        this.subTypePurchase = subTypePurchase;
    }

    public final void setSubTypeSale(String subTypeSale) {
        Intrinsics.checkParameterIsNotNull(subTypeSale, "<set-?>");
        this.subTypeSale = subTypeSale;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }
}
