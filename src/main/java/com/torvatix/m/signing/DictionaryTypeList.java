/*
 * Holds one name/value pair as two mutable strings, both null until set. DictionaryTypeVO carries
 * a list of these.
 */
package com.torvatix.m.signing;

public final class DictionaryTypeList {
    public String itemName;
    public String itemValue;

    public final String getItemName() {
        return this.itemName;
    }

    public final String getItemValue() {
        return this.itemValue;
    }

    public final void setItemName(String str) {
        this.itemName = str;
    }

    public final void setItemValue(String str) {
        this.itemValue = str;
    }
}
