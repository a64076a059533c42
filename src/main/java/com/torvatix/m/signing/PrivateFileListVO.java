/*
 * Wraps a list of PrivateFileVO entries. The list stays null until setList stores the caller's
 * reference.
 */
package com.torvatix.m.signing;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class PrivateFileListVO extends BaseVO {
    public List<PrivateFileVO> list;

    public final List<PrivateFileVO> getList() {
        return this.list;
    }

    public final void setList(List<PrivateFileVO> list) {
        this.list = list;
    }
}
