/*
 * Shows a paged list of points records, topped by two fixed header rows that lead back to the
 * calling screen. initEventAndData asks the presenter for page 1 through the shared request
 * object; pull-to-refresh resets pageNo to 1 and load-more increments it. showIntegral receives
 * each page, rebuilding the list on page 1 and appending otherwise, and onRequestEnd closes
 * whichever refresh gesture is running.
 */
package app.download.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.ui.contract.IntegralView
import app.upload.profile.IntegralPresenter
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.my.RespIntergralVO
import com.torvatix.m.my.RespIntergralVO.ListBean
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_my_integral1.view.*
import kotlinx.android.synthetic.main.adapter_my_integral2.view.*
import kotlinx.android.synthetic.main.fragment_my_integral.*

class IntegralFragment : MvpFragment<IntegralPresenter>(), IntegralView{
    // Bound once to the RecyclerView in initAdapter; showIntegral changes it in place and then
    // calls update.
    private val items = arrayListOf<ListBean>()
    override fun showIntegral(respIntergralVO: RespIntergralVO) {
        // Page 1 clears the list and re-adds the same two header rows initAdapter adds, so a
        // refresh does not stack duplicate headers or stale records.
        if (request.pageNo == 1) {
            items.clear()
            items.add(ListBean(1, "入驻", "去发布+5"))
            items.add(ListBean(1, "签约", "去签约+5"))
        }
        val list = respIntergralVO.list
        if (null != list) {
            for (listBean in list) {
                items.add(listBean)
            }
        }
        recyclerView.update(items)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_integral
    }

    override fun initAdapter() {
        items.add(ListBean(1, "入驻", "去发布+5"))
        items.add(ListBean(1, "签约", "去签约+5"))

        // Rows whose typeItem is 1 use the header layout and rows whose typeItem is null use the
        // record layout; any other value matches neither mapping.
        recyclerView.bind(items)
                .map(R.layout.adapter_my_integral1, {
                    data: ListBean ->
                    data.typeItem == 1
                }, { itemView, data, _ ->
                    itemView.tv_name.text = data.typeName
                    itemView.tv_hint.text = data.hint
                    itemView.rl_item.setOnClickListener {
                        // Tapping a header closes the activity with result code 1.
                        _mActivity.setResult(1)
                        _mActivity.finish()
                    }
                })
                .map(R.layout.adapter_my_integral2, {
                    data: ListBean ->
                    data.typeItem == null
                }, { itemView, data, _ ->
                    itemView.TextView_listview_integral_name.text = data.detailed
                    itemView.TextView_listview_integral_time.text = DateUtil.getTime_YMDMS(data.createTime)
                    itemView.TextView_listview_integral_number.text = "+" + data.integral.toString()
                }).layoutManager(LinearLayoutManager(activity))
    }


    // Shared by the refresh, load-more and error paths, which all change pageNo; each page holds
    // 10 records.
    var request = ReqEmptyListVO(1, 10)

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener { _mActivity.finish() }

        presenter.loadIntegral(request)

        refreshLayout.setOnRefreshListener {
            request.pageNo = 1
            presenter!!.loadIntegral(request)
        }
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the call, so page 2 becomes page 3 for this request.
            request.pageNo++
            presenter!!.loadIntegral(request)
        }
        // loginInfo must already be set here, or the !! throws.
        TextView_my_number.text = MApplication.loginInfo!!.integral.toString()
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        // Finishes only the gesture that is running; any other state needs nothing.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {
            }
        }
    }
    companion object {
        fun create(): IntegralFragment {
            return IntegralFragment()
        }
    }
    override fun onCodeError(code: Int, msg: String) {
        // A failed load-more gives back its page so the next one asks for it again.
        if (request.pageNo > 1) request.pageNo -= 1
        toast(msg)
    }
}
