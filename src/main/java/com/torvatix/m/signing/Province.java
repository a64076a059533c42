/*
 * A node in a tree of names for a picker view. Each Province has a name and a list of child nodes
 * of the same type, so nesting goes as deep as the data does.
 */
package com.torvatix.m.signing;

import com.torvatix.sjoem.pickerview.model.IPickerViewData;

import java.util.List;

public class Province implements IPickerViewData {
    /**
     * Null or empty at a leaf. No depth limit is enforced here.
     */
    public List<Province> children;
    public String name;

    public List<Province> getChildren() {
        return this.children;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getPickerViewText() {
        // Returns the same value as getName, null included.
        return this.name;
    }

    public void setChildren(List<Province> list) {
        this.children = list;
    }

    public void setName(String str) {
        this.name = str;
    }
}
