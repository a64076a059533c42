/*
 * Shows instant-messaging contacts as an expandable list grouped by company, loaded page by page
 * through the presenter with pull-to-refresh and load-more. The shared request object carries the
 * page number. showAccounts turns each response into company headers with person children,
 * replacing the list on page 1 and appending on later pages, while errors and empty later pages
 * step the page number back. The contacts entry runs a permission flow; a grant opens a contacts
 * screen for result 100, and that result updates the badge and reloads the list.
 */
package app.main.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseMvpFragment
import app.contacts.ContactsPresenter
import app.permission.PermissionCallback
import app.ui.contract.IMAccountView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solritec.esdlumen.commom.utils.ItemDecorationEntity
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.search.ReqListIMUserAccountVO
import com.torvatix.m.search.RespListIMUserAccountVO
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.toStringForNull
import com.torvatix.sjoem.update
import com.torvatix.v.activity.ContactsActivity
import com.torvatix.v.activity.SearchAccountListActivity
import com.torvatix.v.fragment.video.adapter.MeetingCompanyItem
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.torvatix.v.fragment.video.adapter.SearchExpandableItemAdapter
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_contacts.*
import pub.devrel.easypermissions.AppSettingsDialog

class ContactsFragment : BaseMvpFragment<ContactsPresenter>(), PermissionCallback, IMAccountView {
    companion object {
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_contacts

    private lateinit var adapter: SearchExpandableItemAdapter

    /**
     * Top-level count after the previous showAccounts, used as the start index of the range
     * announced on the next page.
     */
    private var lastCount = 0

    private val itemDecorations = ArrayList<ItemDecorationEntity>()

    /**
     * Starts on page 1; pageNo is stepped back on errors and on empty later pages, so a retry asks
     * for the same page again.
     */
    var request = ReqListIMUserAccountVO(1, 10)

    /**
     * Backing list handed to the adapter; it is changed in place and then announced.
     */
    private val items = ArrayList<MultiItemEntity>()

    override fun initAdapter() {
        adapter = SearchExpandableItemAdapter(items)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        adapter.addItemClickListener = MeetingItemClickListener(this)
        adapter.onItemViewClickListener = MeetingItemViewClickListener(this)
    }

    override fun initEventAndData() {
        refreshLayout.run {
            setOnRefreshListener(ContactsRefreshListener(this@ContactsFragment))
            setOnLoadMoreListener(ContactsLoadMoreListener(this@ContactsFragment))
            autoRefresh()
        }
        ll_search.setOnClickNoDoubleListener {
            SearchAccountListActivity.startIm(_mActivity)
        }
        ll_contacts.setOnClickNoDoubleListener {
            // Starts the contacts permission flow, which ends in permissionContacts or
            // declineContacts.
            writeContacts(fragment = this@ContactsFragment)
        }
    }


    /**
     * Only sets the badge text from MApplication.alertCount: 0 or a negative count gives empty
     * text, 5 gives "5" and 12 gives "9+".
     */
    override fun clearAccounts() {
        tv_num.text = if (MApplication.alertCount == 0) {
            ""
        } else if (MApplication.alertCount > 9) {
            "9+"
        } else if (MApplication.alertCount > 0) {
            MApplication.alertCount.toString()
        } else {
            ""
        }
    }

    /**
     * Reuses the current request, so it fetches whatever page pageNo now holds.
     */
    fun refresh() {
        presenter.searchUsers(request)
    }

    override fun showAccounts(data: RespListIMUserAccountVO) {
        // An empty page after the first means there is no more data: the page number is rolled
        // back and the list is left unchanged.
        if (data.list.isEmpty() && request.pageNo > 1) {
            request.pageNo--
            return
        }
        // Page 1 replaces the list instead of appending to it.
        if (request.pageNo == 1) {
            items.clear()
        }
        for (x in data.list) {
            // A null childList leaves the header without children, and such a header is dropped
            // below.
            val item = MeetingCompanyItem(x.companyName)
            x.childList?.forEach {
                val item1 = MeetingItem()
                with(item1) {
                    this.icon = it.icon.toStringForNull()
                    this.id = it.id.toStringForNull()
                    this.imAccount = it.imAccount.toStringForNull()
                    this.account = it.openIm.toStringForNull()
                    // Falls back from companyName to userName to account; for example, an empty
                    // companyName with userName "ops" gives "ops".
                    this.companyName =
                        if (it.companyName.isNullOrEmpty()) if (it.userName.isNotEmpty()) it.userName else it.account.toStringForNull() else it.companyName.toStringForNull()
                    // The display name falls back from description to userName to account.
                    this.name = if (it.description.isNullOrEmpty()) if (it.userName.isNullOrEmpty()) it.account.toStringForNull() else it.userName else it.description
                    this.parentId = it.parentId
                    this.roleName = it.roleName.toStringForNull()
                    this.sip = it.sip.toStringForNull()
                }
                // A header with no company name takes it from the first child whose derived
                // companyName is not empty.
                if (item.companyName.isNullOrEmpty()) {
                    item.companyName = item1.companyName
                }
                item.addSubItem(item1)
            }
            if (!item.subItems.isNullOrEmpty()) {
                items.add(item)
            }
        }
        // First page: full reset, then every group is opened.
        if (request.pageNo == 1) {
            adapter.notifyDataSetChanged()
            adapter.expandAll()
        } else {
            if (lastCount < items.size) {
                // Opens only the new groups, walking down from the end so that each expansion,
                // which inserts children after its header, leaves the headers still waiting in
                // place; with lastCount 10 and 13 items the order is 12, 11, 10.
                for (i in (items.size - 1) downTo lastCount) {
                    adapter.expandAll(i, false, false)
                }
                // Announces the positions from lastCount to the current end of items as inserted,
                // so the earlier rows are not redrawn.
                adapter.notifyItemRangeInserted(lastCount, items.size - lastCount)
            }
        }
        lastCount = items.size
        if (items.isEmpty()) {
            include_nodata.visibility = View.VISIBLE
            // The empty state is stretched to four fifths of the refresh layout height; for
            // example, 500 px gives 400 px.
            include_nodata.layoutParams = include_nodata.layoutParams.apply {
                height = refreshLayout.height * 4 / 5
            }
            tv_state_network.text = "暂无联系人"
        } else {
            include_nodata.visibility = View.GONE
        }
    }

    override fun onRequestStart() {
    }

    /**
     * Stops whichever of the two spinners is running; in any other state nothing happens.
     */
    override fun onRequestEnd() {
        when {
            refreshLayout.state == RefreshState.Refreshing -> refreshLayout.finishRefresh()
            refreshLayout.state == RefreshState.Loading -> refreshLayout.finishLoadMore()
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Every error steps the page number back, so the next load repeats the failed page.
        request.pageNo--
        if (code == -200) {
            itemDecorations.clear()
            itemDecorations.add(ItemDecorationEntity(-200))
            recyclerView.background = _mActivity.resources.getDrawable(R.drawable.msg_list_shape)
            recyclerView.update(itemDecorations)
        }
        toast(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value 100 matches the request code passed to ContactsActivity.start in
        // permissionContacts, and the screen must also return 100 as its result code.
        if (requestCode == 100 && resultCode == 100) {
            clearAccounts()
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Each annotated method ties an EasyPermissions request code to one permission group, while
     * these overrides pass straight through to the base behavior.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    override fun permissionStorageCameraRecord() {
        super.permissionStorageCameraRecord()
    }

    override fun declineStorageCameraRecord() {
        super.declineStorageCameraRecord()
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }

    override fun permissionContacts() {
        // A grant opens the contacts screen for a result with request code 100, which
        // onActivityResult checks.
        ContactsActivity.start(this, 100)
    }

    override fun declineContacts() {
        // A refusal shows the library's settings dialog with the contacts rationale, so the user
        // can grant the permission from the app settings.
        val builder = AppSettingsDialog.Builder(this)
        builder.setRationale(getString(R.string.contacts_permission))
        builder.setTitle("温馨提示")
        builder.setThemeResId(R.style.SimpleDialogLight)
        builder.build().show()
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun declineCamera() {
        super.declineCamera()
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    override fun permissionStorage() {
        super.permissionStorage()
    }

    override fun declineStorage() {
        super.declineStorage()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any exception from the library is ignored so that this lifecycle call still finishes.
        try {
            // Hand the result on to the permission library
            pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
        } catch (e: Exception) {

        }
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: MutableList<String>
    ) { // 权限申请成功
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) { // 权限申请失败
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun onResume() {
        super.onResume()
        // A failed check goes through onCodeError, which also steps pageNo back and shows "0" as a
        // toast.
        if (!app.permission.PermissionChecker.getInstance().check(
                this,
                false
            )
        ) {
            onCodeError(0, "0")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
