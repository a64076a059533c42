/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list and lets each row be set as
 * default, edited or deleted. The presenter delivers pages through showAddressList, which merges
 * them into the list backing the RecyclerView, and onRequestEnd stops whichever refresh or
 * load-more animation is running. Refresh resets pageRequest to page 1 and load-more increments
 * it, so the page number decides whether results replace or extend the list. Setup also parses a
 * bundled asset into the shared province, city and county name lists in the companion, which
 * onDestroyView clears again.
 */
package app.address.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AddressPresenter
import app.base.fragment.MvpFragment
import app.ui.contract.AddressView
import app.util.CommonUtils
import app.util.GsonUtils
import com.torvatix.R
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.ReqIdVO
import com.torvatix.m.address.RespAddressListVO
import com.torvatix.m.address.RespAddressListVO.AddressVO
import com.torvatix.m.signing.Province
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlinx.android.synthetic.main.fragment_address.*

class AddressListFragment : MvpFragment<AddressPresenter>(), AddressView {
    // Backing list for the adapter; showAddressList changes it in place and then calls update.
    private val addresses = arrayListOf<AddressVO>()
    // Starts at page 1 with 10 per page; only pageNo changes, set by the refresh and load-more
    // listeners.
    var pageRequest = ReqEmptyListVO(1, 10)

    // Kept in the companion so AddressNewFragment can read the region lists. They are null until
    // loadRegionData runs and again after onDestroyView.
    companion object {
        fun newInstance() = AddressListFragment()
        // Region names for the city picker: provinces, cities per province, counties per city
        var provinces: ArrayList<String>? =
            null
        var cities: ArrayList<ArrayList<String>>? =
            null
        var counties: ArrayList<ArrayList<ArrayList<String>>>? =
            null
    }

    override fun onRequestStart() {

    }

    override fun onRequestEnd() {
        // Only the animation matching the current state is closed, so one handler serves both
        // refresh and load-more requests.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {}
        }
    }

    override fun showAddressList(list: RespAddressListVO) {
        // Page 1 replaces the list and later pages append: a refresh sets pageNo to 1 and clears,
        // while a load-more to page 2 keeps the first 10 and adds the next. A null list adds
        // nothing but still refreshes the adapter.
        if (pageRequest.pageNo == 1) {
            addresses.clear()
        }
        list.list?.forEach {
            addresses.add(it)
        }
        recyclerView.update(addresses)
    }

    override fun showEmpty() {
        // Triggers the refresh listener, which resets to page 1 and asks the presenter again.
        refreshLayout.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address
    }

    @SuppressLint("SetTextI18n")
    override fun initAdapter() {
        // The binder lambda runs for each row with the row view as receiver, so findViewById
        // searches only that row.
        recyclerView.bind<AddressVO>(addresses, R.layout.adapter_address) { item, pos ->
            findViewById<TextView>(R.id.TextView_address_name).text = item.peopleName
            findViewById<TextView>(R.id.TextView_address_phone).text = item.peoplePhone
            findViewById<TextView>(R.id.TextView_address_text).text = "${item.province}${item.city}${item.county}${item.address}"

            // Only defaultAddress equal to 1 gets the selected icon and blue text; any other value
            // shows the plain state.
            if (item.defaultAddress == 1) {
                findViewById<ImageView>(R.id.iv_check)
                    .loadUrl(R.drawable.my_member_check_sel)
                findViewById<TextView>(R.id.tv_check)
                    .setTextColor(resources.getColor(R.color.T3393FC))
            } else {
                findViewById<ImageView>(R.id.iv_check)
                    .loadUrl(R.drawable.my_member_check_nor)
                findViewById<TextView>(R.id.tv_check)
                    .setTextColor(resources.getColor(R.color.T999999))
            }

            // Listeners are set on every bind, so a recycled row acts on the item it currently
            // shows.
            findViewById<View>(R.id.iv_check).setOnClickListener(AddressItemTapListener(this@AddressListFragment, item))

            findViewById<View>(R.id.tv_check).setOnClickListener(AddressItemTapListenerB(this@AddressListFragment, item))

            findViewById<View>(R.id.tv_edit).setOnClickListener(AddressEditClickListener(this@AddressListFragment, item))

            findViewById<View>(R.id.tv_del).setOnClickListener {
                NormalDialog(_mActivity).apply {
                    isTitleShow(true)
                    title("温馨提示")
                    content("确定要删除地址吗？")
                    style(Gravity.CENTER_HORIZONTAL)
                    titleTextSize(16f)
                    titleTextColor(_mActivity.resources.getColor(R.color.T333333))
                    btnNum(2)
                    contentTextColor(_mActivity.resources.getColor(R.color.T666666))
                    contentTextSize(14f)
                    // With no texts given, btnText is skipped and the dialog keeps its own button
                    // labels.
                    val buttonTexts = arrayOf<String>()
                    if (buttonTexts.isNotEmpty()) {
                        btnText(*buttonTexts)
                    }
                    val buttonColors = intArrayOf(
                        _mActivity.resources.getColor(R.color.T333333),
                        _mActivity.resources.getColor(R.color.red)
                    )
                    btnTextColor(*buttonColors)
                    val listeners = ArrayList<OnBtnClickL>()
                    // Actions are in button order: the first only closes the dialog, the second
                    // closes it and asks the presenter to delete this item's id.
                    for (action in arrayOf<() -> Unit>(
                        {},
                        { presenter.deleteAddress(ReqIdVO(item.id)) }
                    )) {
                        listeners.add(DeleteDialogItem(action, this, listeners))
                    }
                    if (listeners.isNotEmpty()) {
                        setOnBtnClickL(*listeners.toTypedArray())
                    }
                }.show()
            }
        }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        refreshLayout.autoRefresh()
        loadRegionData()

        toolbar.setNavigationOnClickListener(AddressListBackListener(this))

        ll_address.setOnClickListener(AddressListAddClickListener(this))
        refreshLayout.setOnRefreshListener {
            pageRequest.pageNo = 1
            presenter.loadAddressList(pageRequest)
        }
        refreshLayout.setOnLoadMoreListener {
            pageRequest.pageNo++
            presenter.loadAddressList(pageRequest)
        }
    }

    fun showSetDefaultDialog(addressId: String?) {
        NormalDialog(_mActivity).apply {
            isTitleShow(true)
            title("温馨提示")
            content("确定设置为默认地址吗？")
            style(Gravity.CENTER_HORIZONTAL)
            titleTextSize(16f)
            titleTextColor(_mActivity.resources.getColor(R.color.T333333))
            btnNum(2)
            contentTextColor(_mActivity.resources.getColor(R.color.T666666))
            contentTextSize(14f)
            val buttonTexts = arrayOf<String>()
            if (buttonTexts.isNotEmpty()) {
                btnText(*buttonTexts)
            }
            val buttonColors = intArrayOf(
                _mActivity.resources.getColor(R.color.T333333),
                _mActivity.resources.getColor(R.color.red)
            )
            btnTextColor(*buttonColors)
            val listeners = ArrayList<OnBtnClickL>()
            // Same pattern as the delete dialog: each listener dismisses first and then runs its
            // action, so only the second button sets the default.
            for (action in arrayOf<() -> Unit>({}, { presenter.setDefaultAddress(ReqIdVO(addressId)) })) {
                listeners.add(OnBtnClickL {
                    dismiss()
                    action()
                })
            }
            if (listeners.isNotEmpty()) {
                setOnBtnClickL(*listeners.toTypedArray())
            }
        }.show()
    }

    private fun loadRegionData() {
        val json = CommonUtils.readAssetText(_mActivity, "ssq.txt")
        val regionList = GsonUtils.instance
            .fromJsonList(json, Province::class.java)
        provinces = arrayListOf()
        cities = arrayListOf()
        counties = arrayListOf()
        // Builds three parallel lists where cities[i] belongs to provinces[i] and counties[i][j]
        // to cities[i][j]. Null children still add an empty list, keeping indices aligned; a
        // province with two cities adds one name, a two-name city list and a two-entry county
        // list.
        for (p in regionList) {
            val citiesName = arrayListOf<String>()
            val countiesName = arrayListOf<ArrayList<String>>()
            p.children?.forEach {
                citiesName.add(it.name)
                val names = arrayListOf<String>()
                it.children?.forEach { county ->
                    names.add(county.name)
                }
                countiesName.add(names)
            }
            provinces!!.add(p.name)
            cities!!.add(citiesName)
            counties!!.add(countiesName)
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        // The lists live in the companion, so clearing them here affects every reader, not just
        // this instance.
        provinces = null
        cities = null
        counties = null
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Result code 2 is what AddressNewFragment.showEmpty passes to setFragmentResult.
        if (requestCode == 1 && resultCode == 2) {
            // Only request 1 with result 2 reloads, starting again from page 1 through the refresh
            // listener.
            refreshLayout.autoRefresh()
        }
    }
}
