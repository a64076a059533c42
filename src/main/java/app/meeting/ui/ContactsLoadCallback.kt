/*
 * Applies a contacts lookup result to ContactsActivity, working on the activity's shared state:
 * phoneContacts, contactMap keyed by phone, contactsList and unavailableCount. Each entry the
 * server marks as existing is removed from phoneContacts. Unless that entry is the logged-in user,
 * it is also added to contactsList as a top entry built from its local contact. The remaining
 * phone contacts are appended after the top entries. The index bar and recycler view are then
 * refreshed from contactsList. On an error code, every phone contact is listed with none marked
 * top.
 */
package app.meeting.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.remote.api.ResultSubscriber
import app.ui.ids.ViewIds
import com.torvatix.base.MApplication
import com.torvatix.m.ContactsTorvatixVO
import com.torvatix.m.contacts.RespContactsVO
import com.torvatix.sjoem.indexlib.IndexBar.widget.IndexBar
import com.torvatix.sjoem.update
import com.torvatix.v.activity.ContactsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ContactsLoadCallback(val activity: ContactsActivity) : ResultSubscriber<RespContactsVO>() {
    override fun onSuccees(t: RespContactsVO) {
        (activity.findViewById<View>(ViewIds.refreshLayout) as SmartRefreshLayout).finishRefresh(false)
        for (x in t.list) {
            if (x.isExist) {
                activity.phoneContacts.run {
                    // Registered users other than the current one are moved to the top of the list
                    if (x.userId != MApplication.loginInfo?.id) {
                        activity.contactsList.run {
                            val currentVO = ContactsTorvatixVO(activity.contactMap[x.phone]);
                            // Every top entry gets the same index tag, the activity's
                            // sectionSymbol.
                            currentVO.baseIndexTag = activity.sectionSymbol
                            currentVO.userId = x.userId;
                            currentVO.userName = x.userName;
                            currentVO.icon = x.icon;
                            currentVO.top = true;
                            currentVO.isAvailable = x.isAvailable;
                            if (!currentVO.isAvailable) {
                                // Counts top entries marked unavailable; the total is copied to
                                // MApplication.activityCount after the loop.
                                activity.unavailableCount = activity.unavailableCount + 1
                            }
                            this.add(currentVO)
                        };
                    };
                    // This runs for every existing entry, the current user included, so the user's
                    // own contact drops out of the list. Example: with A as the current user and B
                    // as another user, both existing, B becomes a top entry, and neither A's nor
                    // B's local contact is appended below.
                    remove(activity.contactMap[x.phone])
                }
            }
        }
        MApplication.activityCount = activity.unavailableCount
        // The remaining phone contacts follow the top entries, in phoneContacts order.
        activity.phoneContacts.forEach {
            activity.contactsList.add(ContactsTorvatixVO(it))
        }

        (activity.findViewById<View>(ViewIds.indexBar) as IndexBar)
                .setmSourceDatas(activity.contactsList)
                .invalidate()
        (activity.findViewById<View>(ViewIds.recyclerView) as RecyclerView)
                .update(activity.contactsList);

    }

    override fun onCodeError(code: Int, msg: String) {

        // Without server data, every phone contact is listed plainly, with none marked as a top
        // entry.
        activity.phoneContacts.forEach {
            activity.contactsList.add(ContactsTorvatixVO(it))
        }

        (activity.findViewById<View>(ViewIds.indexBar) as IndexBar)
                .setmSourceDatas(activity.contactsList)
                .invalidate()
        (activity.findViewById<View>(ViewIds.recyclerView) as RecyclerView)
                .update(activity.contactsList);
    }

    override fun onComplete() {
        (activity.findViewById<View>(ViewIds.refreshLayout) as SmartRefreshLayout).finishRefresh();

        activity.dismissLoadingDialog()
    }

}
