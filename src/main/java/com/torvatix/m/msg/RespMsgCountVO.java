/*
 * A response carrying an unread count; count is 0 until set, and setCount stores any int,
 * negatives included.
 */
package com.torvatix.m.msg;

import com.torvatix.m.BaseVO;

/**
 * The number of unread messages of the requested type.
 */
public class RespMsgCountVO extends BaseVO {
    public int count;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
