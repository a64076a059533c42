/*
 * A response wrapper for the newest purchase-side and sale-side orders. Each side is a nested
 * class with identical fields for ids, names, project, requirement category values, description
 * and three state ints. The outer getters return the nested objects as stored. The nested getters
 * return their fields unchanged, so callers see -1 for any state never filled and an empty string
 * for any text never filled. The int setters and the outer object setters store whatever they are
 * given, while the String setters throw on null. The text fields therefore stay non-null only
 * while callers go through the setters rather than the public fields.
 */
package com.torvatix.m.home;

import com.torvatix.m.BaseVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response carrying the newest purchase-side and sale-side orders. purchase and sale have no
 * initializer and their setters store null as given. The two subType strings start as "" and their
 * setters check the argument.
 */
public final class RespNewestPurchaseSaleOrderVO extends BaseVO {
    /**
     * This is read and written both through the public field and through getPurchase and
     * setPurchase, with no copy made either way.
     */
    public Purchase purchase;
    public Sale sale;
    /**
     * There is one subtype string per side, each starting empty, and they are independent of
     * whether purchase or sale is null.
     */
    public String subTypePurchase = "";
    public String subTypeSale = "";

    /**
     * Purchase and Sale declare the same nine fields with the same defaults and the same setter
     * checks. Nothing shared links the two classes, so a field added to one does not appear in the
     * other.
     */
    public static final class Purchase {
        /**
         * The three state ints start at -1, so a state that was never set reads as -1 and can be
         * told apart from 0.
         */
        public int buyerCurrentState = -1;
        /**
         * id and name default to empty strings, so an unset id reads as "" rather than null.
         */
        public String id = "";
        public String name = "";
        /**
         * orderState is separate from the buyer and provider states; all three start at -1 and are
         * set independently.
         */
        public int orderState = -1;
        public String projectName = "";
        /**
         * providerCurrentState pairs with buyerCurrentState, but nothing here ties their values
         * together.
         */
        public int providerCurrentState = -1;
        /**
         * Field and accessor names use the Catageory spelling exactly as written, and callers must
         * match it.
         */
        public String reqCatageoryValue = "";
        public String reqParentCatageoryValue = "";
        /**
         * Free text, with no length or content check in its setter.
         */
        public String requirementDescription = "";

        public final int getBuyerCurrentState() {
            return this.buyerCurrentState;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Returns -1 until setOrderState or a direct write changes it.
         */
        public final int getOrderState() {
            return this.orderState;
        }

        public final String getProjectName() {
            return this.projectName;
        }

        public final int getProviderCurrentState() {
            return this.providerCurrentState;
        }

        public final String getReqCatageoryValue() {
            return this.reqCatageoryValue;
        }

        public final String getReqParentCatageoryValue() {
            return this.reqParentCatageoryValue;
        }

        public final String getRequirementDescription() {
            return this.requirementDescription;
        }

        /**
         * State setters do no validation and store any int as given.
         */
        public final void setBuyerCurrentState(int buyerCurrentState) {
            this.buyerCurrentState = buyerCurrentState;
        }

        /**
         * The String setters in this class check their argument with checkParameterIsNotNull. The
         * public fields can still be assigned directly without that check.
         */
        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkParameterIsNotNull(name, "<set-?>");
            this.name = name;
        }

        /**
         * Stores any int, so a -1 written here cannot be told apart from a state that was never
         * set.
         */
        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final void setProjectName(String projectName) {
            Intrinsics.checkParameterIsNotNull(projectName, "<set-?>");
            this.projectName = projectName;
        }

        /**
         * Like the other state setters, this accepts negative and very large values unchanged.
         */
        public final void setProviderCurrentState(int providerCurrentState) {
            this.providerCurrentState = providerCurrentState;
        }

        /**
         * Throws before assigning when given null, so a failed call leaves the previous value in
         * place.
         */
        public final void setReqCatageoryValue(String reqCatageoryValue) {
            Intrinsics.checkParameterIsNotNull(reqCatageoryValue, "<set-?>");
            this.reqCatageoryValue = reqCatageoryValue;
        }

        /**
         * The parent category value is checked and stored the same way as reqCatageoryValue, and
         * no link between the two is checked here.
         */
        public final void setReqParentCatageoryValue(String reqParentCatageoryValue) {
            Intrinsics.checkParameterIsNotNull(reqParentCatageoryValue, "<set-?>");
            this.reqParentCatageoryValue = reqParentCatageoryValue;
        }

        /**
         * Throws on null, but an empty string is accepted.
         */
        public final void setRequirementDescription(String requirementDescription) {
            Intrinsics.checkParameterIsNotNull(requirementDescription, "<set-?>");
            this.requirementDescription = requirementDescription;
        }
    }

    /**
     * Same layout, defaults and setter checks as Purchase.
     */
    public static final class Sale {
        /**
         * Starts at -1, the same as Purchase's buyerCurrentState.
         */
        public int buyerCurrentState = -1;
        public String id = "";
        public String name = "";
        public int orderState = -1;
        public String projectName = "";
        public int providerCurrentState = -1;
        public String reqCatageoryValue = "";
        public String reqParentCatageoryValue = "";
        public String requirementDescription = "";

        public final int getBuyerCurrentState() {
            return this.buyerCurrentState;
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

        public final int getProviderCurrentState() {
            return this.providerCurrentState;
        }

        public final String getReqCatageoryValue() {
            return this.reqCatageoryValue;
        }

        public final String getReqParentCatageoryValue() {
            return this.reqParentCatageoryValue;
        }

        public final String getRequirementDescription() {
            return this.requirementDescription;
        }

        /**
         * No check, as in Purchase: any int is kept.
         */
        public final void setBuyerCurrentState(int buyerCurrentState) {
            this.buyerCurrentState = buyerCurrentState;
        }

        /**
         * Null throws here, matching Purchase.setId.
         */
        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkParameterIsNotNull(name, "<set-?>");
            this.name = name;
        }

        /**
         * Sale's order state is stored unchecked, like Purchase's.
         */
        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final void setProjectName(String projectName) {
            Intrinsics.checkParameterIsNotNull(projectName, "<set-?>");
            this.projectName = projectName;
        }

        public final void setProviderCurrentState(int providerCurrentState) {
            this.providerCurrentState = providerCurrentState;
        }

        /**
         * Uses the same Catageory spelling as Purchase, so code reading either side uses the same
         * accessor name.
         */
        public final void setReqCatageoryValue(String reqCatageoryValue) {
            Intrinsics.checkParameterIsNotNull(reqCatageoryValue, "<set-?>");
            this.reqCatageoryValue = reqCatageoryValue;
        }

        public final void setReqParentCatageoryValue(String reqParentCatageoryValue) {
            Intrinsics.checkParameterIsNotNull(reqParentCatageoryValue, "<set-?>");
            this.reqParentCatageoryValue = reqParentCatageoryValue;
        }

        public final void setRequirementDescription(String requirementDescription) {
            Intrinsics.checkParameterIsNotNull(requirementDescription, "<set-?>");
            this.requirementDescription = requirementDescription;
        }
    }

    /**
     * Can return null, since purchase has no initializer and setPurchase accepts null.
     */
    public final Purchase getPurchase() {
        return this.purchase;
    }

    /**
     * Can return null, since sale has no initializer and setSale accepts null.
     */
    public final Sale getSale() {
        return this.sale;
    }

    public final String getSubTypePurchase() {
        return this.subTypePurchase;
    }

    public final String getSubTypeSale() {
        return this.subTypeSale;
    }

    /**
     * Stores the reference as given, null included, so later changes to that Purchase object show
     * through getPurchase.
     */
    public final void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * Behaves like setPurchase, for the sale side.
     */
    public final void setSale(Sale sale) {
        this.sale = sale;
    }

    /**
     * Throws on null before assigning, so a failed call keeps the previous subtype.
     */
    public final void setSubTypePurchase(String subTypePurchase) {
        Intrinsics.checkParameterIsNotNull(subTypePurchase, "<set-?>");
        this.subTypePurchase = subTypePurchase;
    }

    /**
     * The same null check as setSubTypePurchase.
     */
    public final void setSubTypeSale(String subTypeSale) {
        Intrinsics.checkParameterIsNotNull(subTypeSale, "<set-?>");
        this.subTypeSale = subTypeSale;
    }
}
