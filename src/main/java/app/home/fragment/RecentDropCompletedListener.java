/*
 * Runs when a drag-drop completes. If the drop was confirmed, it removes the dropped contact from
 * the fragment's recent-contact map, or clears the whole map when the dropped object is the string
 * "0". Whatever remains in the map is then copied into a new list for setRecentList, and the map
 * is emptied. A null or empty map makes it do nothing.
 */
package app.home.fragment;

import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * 拖拽监听
 */
public final class RecentDropCompletedListener implements DropCover.IDropCompletedListener {
    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCompleted(Object recent, boolean m) {
        if (BaseFragment.getRecentContactMap(fragment) != null) {
            Map map = BaseFragment.getRecentContactMap(fragment);
            if (map == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!map.isEmpty()) {
                // When m is false nothing is removed, but the remaining entries are still moved
                // out of the map below.
                if (m) {
                    if (recent instanceof RecentContact) {
                        map = BaseFragment.getRecentContactMap(fragment);
                        if (map == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Removes by contact id; an id not in the map changes nothing.
                        map.remove(((RecentContact) recent).getContactId());
                    } else if (recent instanceof String && ((String) recent).contentEquals("0")) {
                        map = BaseFragment.getRecentContactMap(fragment);
                        if (map == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        map.clear();
                    }
                }

                map = BaseFragment.getRecentContactMap(fragment);
                if (map == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (!map.isEmpty()) {
                    map = BaseFragment.getRecentContactMap(fragment);
                    if (map == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    int size = map.size();
                    // Sized to the map so the copy fits without growing; for example, 3 entries
                    // left give a list of those 3 values.
                    @SuppressWarnings(value = "unchecked") ArrayList recentList = new ArrayList(size);
                    map = BaseFragment.getRecentContactMap(fragment);
                    if (map == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        recentList.addAll(map.values());
                        map = BaseFragment.getRecentContactMap(fragment);
                        if (map == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // Cleared after copying, so the new list keeps the values and the next
                            // drop starts from an empty map.
                            map.clear();
                            BaseFragment.setRecentList(fragment, recentList);
                        }
                    }
                }
            }
        }
    }

    /**
     * 拖拽监听
     *
     * @param fragment 父类
     */
    public RecentDropCompletedListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}
