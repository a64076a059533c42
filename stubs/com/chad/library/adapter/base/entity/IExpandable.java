// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item whose sub-items the
// adapter shows below it while it is expanded (BaseQuickAdapter.expand/collapse/expandAll).
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * The library's IExpandable also declares int getLevel(). This stub leaves it out, so implementers
 * here need not provide it.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
