// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): drives the unread bubble drag; the
// app only implements its listener.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }
}
