// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the drag-to-clear unread bubble; the
// app only implements its completion listener.
package com.netease.nim.uikit.common.ui.drop;

public class DropCover {
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }
}
