/*
 * Wraps a list of DictionaryTypeList pairs on top of BaseVO. The list stays null until setList
 * stores the caller's reference.
 */
package com.torvatix.m.signing;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class DictionaryTypeVO extends BaseVO {
    public List<DictionaryTypeList> list;

    public final List<DictionaryTypeList> getList() {
        return this.list;
    }

    public final void setList(List<DictionaryTypeList> list) {
        this.list = list;
    }
}
