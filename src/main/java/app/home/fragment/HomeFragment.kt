/*
 * Runs the home screen: a banner carousel, a short list of the newest finance, purchase and sale
 * orders, and a paged news list. Each part is filled by a presenter callback through HomeView.
 * orderList is shared state: showNewestFinanceOrders clears it, adds at most one row and then
 * calls presenter.loadMoreNewestOrders, showNewestPurchaseSaleOrders appends to it, and
 * refreshContent empties it when the permission check fails. News paging is driven by pageRequest,
 * which the refresh and load-more listeners change before they call presenter.loadNews, and
 * showNews reads it to decide between replacing and appending. initAdapter binds both lists by
 * reference, so each later update call renders whatever the lists hold at that moment.
 */
package app.home.fragment

import android.util.Base64
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseMvpFragment
import app.home.HomePresenter
import app.ui.contract.HomeView
import app.update.VersionUpdater
import com.torvatix.R
import com.torvatix.m.EmptyVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.VersionVO
import com.torvatix.m.home.NewestOrderVO
import com.torvatix.m.home.PortalNewsVO
import com.torvatix.m.home.RespHomeBannerListVO
import com.torvatix.m.home.RespNewestPurchaseSaleOrderVO
import com.torvatix.m.home.RespNewestFinanceOrderVO
import com.torvatix.m.home.RespPortalNewsListVO
import com.torvatix.sjoem.LogUtils
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.torvatix.sjoem.banner.Transformer
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.permission.PermissionChecker
import com.torvatix.v.activity.JobActivity
import com.torvatix.v.activity.RequirementDetailsActivity
import kotlinx.android.synthetic.main.adapter_home1.view.*
import kotlinx.android.synthetic.main.adapter_home2.view.*
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseMvpFragment<HomePresenter>(), HomeView {

    // create builds a new instance that takes no arguments. getHostActivity returns the given
    // fragment's _mActivity and is marked JvmStatic, so Java code can call it as a plain static
    // method.
    companion object {
        fun create(): HomeFragment = HomeFragment()

        @JvmStatic fun getHostActivity(f: HomeFragment) = f._mActivity
    }

    // Page cursor for the news list. It starts at page 1 and is changed in place by the refresh
    // and load-more listeners, and the same object is passed to presenter.loadNews on every
    // request. Example: after a refresh pageNo is 1, the first load-more sends 2 and the next
    // sends 3.
    private var pageRequest = ReqEmptyListVO(1)
    // Backing list for recyclerView2. It is bound by reference in initAdapter, so showNews changes
    // it in place rather than replacing it.
    private var newsList =  ArrayList<PortalNewsVO>()
    // Backing list for recyclerView1. It is cleared in showNewestFinanceOrders and in refreshContent
    // when permission is denied; showNewestPurchaseSaleOrders only appends to it.
    private var orderList =  ArrayList<NewestOrderVO>()

    // Nothing happens when updateFlag is false. When it is true the check runs against the host
    // activity with the received version data.
    override fun showVersion(versionVO: VersionVO) {
        if (versionVO.updateFlag) VersionUpdater().checkUpdate(_mActivity, versionVO, false)
    }

    // Builds each banner image address by putting the fixed base address in front of imgUrl, then
    // configures and starts the banner. The list and each imgUrl are force-unwrapped, so a null
    // value in either throws. A fresh list is built on each call, so setImages replaces the images
    // from any earlier call.
    override fun showBanners(respHomeBannerListVO: RespHomeBannerListVO) {
        var banners = ArrayList<String>()
        respHomeBannerListVO.list!!.forEach {
            banners.add("http://assets.example/" + it.imgUrl!!)
        }
        //设置图片集合
        banner!!.setImages(banners)
        //设置banner样式
        banner!!.setBannerStyle(1)
        //设置banner动画效果
        banner!!.setBannerAnimation(Transformer.Default)
        //设置自动轮播
        banner!!.isAutoPlay(true)
        //设置轮播时间
        banner!!.setDelayTime(2000)
        //设置指示器位置
        banner!!.setIndicatorGravity(6)
        //banner设置方法全部调用完毕时最后调用
        banner!!.start()
    }

    // Appends at most one purchase row and then one sale row to orderList, in that order, without
    // clearing it. Rows added earlier, such as the finance row from showNewestFinanceOrders, stay in
    // front.
    override fun showNewestPurchaseSaleOrders(dataList: RespNewestPurchaseSaleOrderVO) {
        // The purchase row is skipped when subTypePurchase is empty, even if purchase is present,
        // and also when purchase is null.
        if (dataList.subTypePurchase.isNotEmpty()){
            dataList.purchase?.let {
                val vo = NewestOrderVO()
                vo.id = it.id
                // The subtype decides which fields make up the row. Delivery plan, delivery note
                // and return order rows use projectName and orderState with an empty label, so the
                // adapter gives the name two lines. REQUIREMENT takes its state from
                // buyerCurrentState. A subtype not listed here leaves name, state and label at
                // NewestOrderVO's defaults, and the row is still added.
                when (dataList.subTypePurchase) {
                    "DELIVERY_PLAN","DELIVERYNOTE", "RETURN_ORDER" -> {
                        vo.name = it.projectName
                        vo.state =it.orderState
                        vo.label = ""
                    }
                    "REQUIREMENT" -> {
                        vo.name =  it.requirementDescription
                        vo.state = it.buyerCurrentState
                        // Example: parent "A" with child "B" gives "A/B". Parent "A" with an empty
                        // child gives "A". An empty parent gives the empty parent value, even when
                        // the child is set.
                        vo.label =  if (it.reqParentCatageoryValue.isNotEmpty() && it.reqCatageoryValue.isNotEmpty()){
                            it.reqParentCatageoryValue + "/" + it.reqCatageoryValue
                        }else{
                            it.reqParentCatageoryValue
                        }
                    }
                    "ORDER"-> {
                        vo.name = it.name
                        vo.state = it.orderState
                        vo.label =  if (it.reqParentCatageoryValue.isNotEmpty() && it.reqCatageoryValue.isNotEmpty()){
                            it.reqParentCatageoryValue + "/" + it.reqCatageoryValue
                        }else{
                            it.reqParentCatageoryValue
                        }
                    }
                    else -> {

                    }
                }

                // Only subTypePurchase is set on this row, so initAdapter places it in the
                // purchase section with the purchase click targets.
                vo.subTypePurchase  = dataList.subTypePurchase
                orderList.add(vo)
            }
        }
        // The sale row uses the same mapping as the purchase row. The differences are that
        // REQUIREMENT takes providerCurrentState and that the subtype is stored in subTypeSale.
        if (dataList.subTypeSale.isNotEmpty()){
            dataList.sale?.let {
                val vo = NewestOrderVO()
                vo.id = it.id
                when (dataList.subTypeSale) {
                    "DELIVERY_PLAN","DELIVERYNOTE", "RETURN_ORDER" -> {
                        vo.name = it.projectName
                        vo.state = it.orderState
                        vo.label = ""
                    }
                    "REQUIREMENT" -> {
                        vo.name =  it.requirementDescription
                        // Sale requirement rows carry the provider-side state, while purchase
                        // requirement rows carry the buyer-side state. initAdapter reads the two
                        // with different state tables.
                        vo.state =it.providerCurrentState
                        vo.label =  if (it.reqParentCatageoryValue.isNotEmpty() && it.reqCatageoryValue.isNotEmpty()){
                            it.reqParentCatageoryValue + "/" + it.reqCatageoryValue
                        }else{
                            it.reqParentCatageoryValue
                        }
                    }
                    "ORDER"->{
                        vo.name = it.name
                        vo.state = it.orderState
                        vo.label =  if (it.reqParentCatageoryValue.isNotEmpty() && it.reqCatageoryValue.isNotEmpty()){
                            it.reqParentCatageoryValue + "/" + it.reqCatageoryValue
                        }else{
                            it.reqParentCatageoryValue
                        }
                    }
                    else -> {

                    }
                }

                vo.subTypeSale  = dataList.subTypeSale
                orderList.add(vo)
            }
        }
        // update is called in both branches, so the adapter always reflects the final list. The
        // branches differ only in whether the section is hidden or shown, and in the order of that
        // change relative to the update.
        if (orderList.isEmpty()) {
            view1.visibility = View.GONE
            ll1.visibility = View.GONE
            recyclerView1.update(orderList)
        } else {
            recyclerView1.update(orderList)
            view1.visibility = View.VISIBLE
            ll1.visibility = View.VISIBLE
        }
    }

    // Starts a new newest-orders cycle. It clears orderList, adds at most one finance row and then
    // asks the presenter for more. Any rows from showNewestPurchaseSaleOrders are appended after this one.
    override fun showNewestFinanceOrders(dataList: RespNewestFinanceOrderVO) {

        orderList.clear()
        dataList.data?.let {
            val vo = NewestOrderVO()
            vo.id = it.id
            // The name falls back in order: showName if it is not empty, then codeId if it is not
            // empty, otherwise projectName. Example: a null showName and a codeId of "C1" give
            // "C1".
            vo.name = if (it.showName.isNullOrEmpty()) {
                if (it.codeId.isNullOrEmpty()) {
                    it.projectName
                }else{
                    it.codeId
                }
            } else {
                it.showName
            }
            vo.state = it.orderState
            // Only subType is set on this row, which makes initAdapter render it in the finance
            // section.
            vo.subType = dataList.subType
            orderList.add(vo)
        }
        // The follow-up request is made even when data is null, so the purchase and sale request
        // still goes out when there is no finance row.
        presenter.loadMoreNewestOrders()
    }

    // On page 1 the list is cleared before the new items are added, so a refresh replaces the news
    // while later pages accumulate. The pageNo read here is the value the listener set before it
    // called loadNews. A null list throws on the force-unwrap.
    override fun showNews(dataList: RespPortalNewsListVO) {
        if (pageRequest.pageNo == 1) newsList.clear()
        newsList.addAll(dataList.list!!)
        recyclerView2.update(newsList)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    // Each bind lambda runs once per row, with that row's view as the receiver. That is why the
    // synthetic ids such as tv_name resolve against the row and not against the fragment layout.
    override fun initAdapter() {
        // Nested scrolling is turned off for both lists, so they move with the enclosing
        // NestedScrollView instead of scrolling on their own.
        recyclerView1.isNestedScrollingEnabled = false
        recyclerView2.isNestedScrollingEnabled = false
        recyclerView1.bind<NewestOrderVO>(orderList, R.layout.adapter_home1){ item, position ->
            tv_type_details_name.text = ""
            // The divider is hidden only on the last row. It stays INVISIBLE rather than GONE, so
            // the row keeps its height.
            if (position == orderList.size -1 ){
                view_line.visibility = View.INVISIBLE
            }else{
                view_line.visibility = View.VISIBLE
            }

            // Without a label, the name gets two lines and the label view is removed from the
            // layout. With a label, the name is limited to one line and the label is shown.
            if (item.label.isNullOrEmpty()){
                tv_name.setLines(2)
                tv_label.visibility = android.view.View.GONE
            }else{
                tv_name.setLines(1)
                tv_label.text = item.label
                tv_label.visibility = android.view.View.VISIBLE
            }

            tv_name.text = item.name

            // Each row built in this fragment sets exactly one of subType, subTypeSale and
            // subTypePurchase. The three checks below are independent and run in that order, and
            // each one sets the section title, the action text, the click handler and the status
            // for its own kind of row.
            if (item.subType.isNotEmpty()) {
                tv_type.text = "财务管理 >"
                // Each finance subtype picks the action text and the handler that runs on a tap.
                // APPLYPAYMENT opens the payout detail screen directly with the row id, while
                // every other subtype passes the fragment and the item to a listener class.
                when (item.subType) {
                    "BALANCE" -> {
                        tv_type_details.text = "申请对账"
                        rl_item.setOnClickListener {
                            LogUtils.w("申请对账")
                            JobB1ClickListener(this@HomeFragment, item).onClick(it)
                        }
                    }
                    "BALANCE_CONFIRM" -> {
                        tv_type_details.text = "确认对账"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认对账")
                            JobB2ClickListener(this@HomeFragment, item).onClick(it)
                        }
                    }
                    "CONFIRMPAYMENT" -> {
                        tv_type_details.text = "确认付款"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认付款")
                            JobOrderClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                    "CONFIRMPAYMENT_CONFIRM" -> {
                        tv_type_details.text = "确认收款"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认收款")
                            JobC1ClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                    "APPLYPAYMENT" -> {
                        tv_type_details.text = "请款申请"
                        rl_item.setOnClickListener {
                            LogUtils.w("请款申请")
                            JobActivity.companion.startPayoutDetail(_mActivity, item.id, 1)
                        }

                    }
                    "APPLYPAYMENT_CONFIRM" -> {
                        tv_type_details.text = "确认请款申请"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认请款申请")
                            JobOrderFlagClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                    "APPLYINVOICE" -> {
                        tv_type_details.text = "申请开票"
                        rl_item.setOnClickListener {
                            LogUtils.w("申请开票")
                            JobA1ClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                    "APPLYINVOICE_CONFIRM" -> {
                        tv_type_details.text = "确认开票"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认开票")
                            JobA2ClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                    "INVOICERECEIPT" -> {
                        tv_type_details.text = "发票签收申请"
                        rl_item.setOnClickListener {
                            LogUtils.w("发票签收申请")
                            JobH1ClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                    "INVOICERECEIPT_CONFIRM" -> {
                        tv_type_details.text = "确认发票签收"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认发票签收")
                            JobH2ClickListener(this@HomeFragment, item).onClick(it)
                        }

                    }
                }

                  // Finance rows share one status table covering states 1, 2 and 9. Any other
                  // state keeps the empty text set at the start of binding.
                  when (item.state) {
                    1 -> {
                        tv_type_details_name.text = "待确认"
                    }
                    2 -> {
                        tv_type_details_name.text = "已确认"
                    }
                    9 -> {
                        tv_type_details_name.text = "已撤销"
                    }
                }
            }
            // Sale rows are matched on subTypeSale. Each branch sets its own click target and maps
            // the numeric state with its own table.
            if (item.subTypeSale.isNotEmpty()) {
                tv_type.text = "销售管理 >"
                when (item.subTypeSale) {
                    "REQUIREMENT" -> {
                        tv_type_details.text = "销售报价"
                        rl_item.setOnClickListener {
                            LogUtils.w("销售报价")
                            // A tap on a sale requirement row opens the review screen for the row
                            // id.
                            RequirementDetailsActivity.companion.openReview(_mActivity, item.id)
                        }
                      // Some states share a text. Example: state 5 shows the same text as state 2,
                      // and states 3, 4 and 9 all show the same text.
                      when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待报价"
                            }
                            2,5 -> {
                                tv_type_details_name.text = "已报价"
                            }
                            3,4 -> {
                                tv_type_details_name.text = "已失效"
                            }
                            6 -> {
                                tv_type_details_name.text = "已下单"
                            }
                            9 -> {
                                tv_type_details_name.text = "已失效"
                            }
                        }
                    }
                    "DELIVERY_PLAN" -> {
                        tv_type_details.text = "交付计划"
                        rl_item.setOnClickListener {
                            LogUtils.w("交付计划")
                            JobE1ClickListener(this@HomeFragment, item).onClick(it)
                        }
                        when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待确认"
                            }
                            2 ->{
                                tv_type_details_name.text = "已确认"
                            }
                            9 -> {
                                tv_type_details_name.text = "已撤销"
                            }
                        }
                    }
                    "DELIVERYNOTE" -> {
                        tv_type_details.text = "送货单"
                        rl_item.setOnClickListener {
                            LogUtils.w("送货单")
                            JobD1ClickListener(this@HomeFragment, item).onClick(it)
                        }
                        when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待确认"
                            }
                            2 ->{
                                tv_type_details_name.text = "已确认"
                            }
                            9 -> {
                                tv_type_details_name.text = "已撤销"
                            }
                        }
                    }
                    "ORDER" -> {
                        tv_type_details.text = "销售订单"
                        rl_item.setOnClickListener {
                            LogUtils.w("销售订单")
                            JobActivity.companion.startRecord(_mActivity, item.id, false)
                        }
                        // Sale order states are grouped: 2, 4 and 5 share one text, 7 and 8 share
                        // another, and 0, 3, 11 and 12 share the closed text. A state not listed
                        // here, such as 10, leaves the text empty.
                        when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待接单"
                            }
                            2, 4, 5 -> {
                                tv_type_details_name.text = "待交付"
                            }
                            6 -> {
                                tv_type_details_name.text = "已交付"
                            }
                            7, 8 -> {
                                tv_type_details_name.text = "待结单"
                            }
                            9 -> {
                                tv_type_details_name.text = "已结单"
                            }
                            0,3,11,12 -> {
                                tv_type_details_name.text = "订单关闭"
                            }
                        }
                    }
                    "RETURN_ORDER" -> {
                        tv_type_details.text = "退货确认"
                        rl_item.setOnClickListener {
                            LogUtils.w("退货确认")
                            JobG2ClickListener(this@HomeFragment, item).onClick(it)
                        }
                        when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待确认"
                            }
                            2 -> {
                                tv_type_details_name.text = "已确认"
                            }
                            9 -> {
                                tv_type_details_name.text = "已撤销"
                            }
                        }
                    }
                }
            }
            // Purchase rows are matched on subTypePurchase. Most subtypes use the same state
            // numbers as the sale branch, but with different action texts and different listener
            // classes.
            if (item.subTypePurchase.isNotEmpty()) {
                tv_type.text = "采购管理 >"
                when (item.subTypePurchase) {
                    "DELIVERY_PLAN" -> {
                        tv_type_details.text = "确认交付计划"
                        rl_item.setOnClickListener {
                            LogUtils.w("确认交付计划")
                            JobE2ClickListener(this@HomeFragment, item).onClick(it)
                        }
                       when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待确认"
                            }
                            2 ->{
                                tv_type_details_name.text = "已确认"
                            }
                            9 -> {
                                tv_type_details_name.text = "已撤销"
                            }
                        }
                    }
                    "DELIVERYNOTE" -> {
                        tv_type_details.text = "收货确认"
                        rl_item.setOnClickListener {
                            LogUtils.w("收货确认")
                            JobD2ClickListener(this@HomeFragment, item).onClick(it)
                        }
                       when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待确认"
                            }
                            2 ->{
                                tv_type_details_name.text = "已确认"
                            }
                            9 -> {
                                tv_type_details_name.text = "已撤销"
                            }
                        }
                    }
                    "ORDER" -> {
                        tv_type_details.text = "采购订单"
                        rl_item.setOnClickListener {
                            LogUtils.w("采购订单")
                            JobAFalseClickListener(this@HomeFragment, item).onClick(it)
                        }
                        // The state groups match the sale order table, but the texts differ,
                        // including a different text for state 6 and for the 7 and 8 group.
                        when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待接单"
                            }
                            2, 4, 5 -> {
                                tv_type_details_name.text = "已接单"
                            }

                            7, 8 -> {
                                tv_type_details_name.text = "已接收"
                            }
                            6 -> {
                                tv_type_details_name.text = "待接收"
                            }
                            9 -> {
                                tv_type_details_name.text = "已结单"
                            }
                            0,3,11,12 -> {
                                tv_type_details_name.text = "订单关闭"
                            }
                        }
                    }
                    "RETURN_ORDER" -> {
                        tv_type_details.text = "退货申请"
                        rl_item.setOnClickListener {
                            LogUtils.w("退货申请")
                            JobG1ClickListener(this@HomeFragment, item).onClick(it)
                        }
                        when (item.state) {
                            1 -> {
                                tv_type_details_name.text = "待确认"
                            }
                            2 -> {
                                tv_type_details_name.text = "已确认"
                            }
                            9 -> {
                                tv_type_details_name.text = "已撤销"
                            }
                        }
                    }
                    "REQUIREMENT" -> {
                        tv_type_details.text = "采购需求"
                        rl_item.setOnClickListener {
                            LogUtils.w("采购需求")
                            RequirementDetailsClickListener(this@HomeFragment, item).onClick(it)
                        }
                      // The purchase requirement table differs from the sale one. Here state 4
                      // shows the text that state 1 shows on the sale side, and states 1 and 5
                      // share a text.
                      when (item.state) {
                            1,  5-> {
                                tv_type_details_name.text = "审核中"
                            }
                            2 -> {
                                tv_type_details_name.text = "审核未通过"
                            }
                            3, 6, 9 -> {
                                tv_type_details_name.text = "已失效"
                            }
                            4 -> {
                                tv_type_details_name.text = "待报价"
                            }
                            7 -> {
                                tv_type_details_name.text = "已报价"
                            }
                            8 -> {
                                tv_type_details_name.text = "已下单"
                            }
                        }
                    }
                }

            }
        }.layoutManager(LinearLayoutManager(activity))

        // Each news row loads its image from the fixed base address plus imgUrl, with main_default
        // passed as the default image. It then fills in the title and category.
        recyclerView2.bind<PortalNewsVO>(newsList, R.layout.adapter_home2){ item, _ ->
            val url = "http://assets.example/" + item.imgUrl
            iv_2.loadUrl(url,R.drawable.main_default)
            tv_news_title.text = item.title
            tv_category.text = item.category
            LogUtils.w("url1=" + Base64.decode(item.contentHtml, Base64.DEFAULT))
            LogUtils.w("url2=" + Base64.decode(item.contentHtml, Base64.NO_PADDING))
            LogUtils.w("url3=" + Base64.decode(item.contentHtml, Base64.NO_WRAP))
            LogUtils.w("url4=" + Base64.decode(item.contentHtml, Base64.CRLF))
            LogUtils.w("url6=" + Base64.decode(item.contentHtml, Base64.NO_CLOSE))
            // A tap on a news row passes the fragment and the item to NewsDetailClickListener.
            rl_item_2.setOnClickListener {
                LogUtils.w("资讯")
                NewsDetailClickListener(this@HomeFragment, item).onClick(it)
            }
        }.layoutManager(LinearLayoutManager(activity))
    }

    // Sends the installed versionName to the presenter for a version check, whose result comes
    // back through showVersion. It then wires up the news paging listeners and the scroll
    // listener.
    override fun initEventAndData() {
        presenter.checkVersion(_mActivity.packageManager.getPackageInfo(_mActivity.packageName, 0).versionName, EmptyVO())

        // A refresh resets the page to 1, so showNews clears the list before adding the response.
        refreshLayout.setOnRefreshListener {
            pageRequest.pageNo = 1
            presenter.loadNews(pageRequest)
        }

        // pageNo is incremented before the request is sent, so the presenter receives the number
        // of the next page.
        refreshLayout.setOnLoadMoreListener {
            pageRequest.pageNo = pageRequest.pageNo + 1
            presenter.loadNews(pageRequest)
        }
        // autoRefresh triggers the refresh listener above, so the first news page loads when the
        // screen is set up.
        refreshLayout.autoRefresh()

        ivbt_purchase.setOnClickListener { }

        ivbt_sell.setOnClickListener { }

        ivbt_finance.setOnClickListener { }

        // The scroll view's own nested scrolling is turned off when it is at the very top and on
        // anywhere else. The setting is applied again on every scroll change.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            LogUtils.w("y=$scrollY")
            if (scrollY == 0) {
                v.isNestedScrollingEnabled = false
            } else {
                v.isNestedScrollingEnabled = true
            }
        })
    }

    // Every back press is consumed here and handed to the parent. The parent must be a
    // MainFragment, or the cast throws.
    override fun onBackPressedSupport(): Boolean {
        (parentFragment as MainFragment).handleBack()
        return true
    }

    // Restarts the banner auto play that onPause stopped, and reloads the newest orders every time
    // the screen comes back into view.
    override fun onResume() {
        super.onResume()
        banner?.startAutoPlay()
        refreshContent()
    }

    // Returns early when isDoubleClick is set. When the permission check passes, it requests the
    // orders and shows recyclerView1. When the check fails, it empties orderList, pushes the empty
    // list to the adapter and hides the list.
    private fun refreshContent() {
        if (isDoubleClick) {
            return
        }
        if (PermissionChecker.getInstance().check(this,false)) {
            presenter.loadNewestOrders()
            recyclerView1.visibility = View.VISIBLE
        } else {
            orderList.clear()
            recyclerView1.update(orderList)
            recyclerView1.visibility = View.GONE
        }
        // This reflects orderList as it is now, before the requested data arrives.
        // showNewestPurchaseSaleOrders sets the visibility again once its data is in.
        if (orderList.isEmpty()) {
            view1.visibility = View.GONE
            ll1.visibility = View.GONE
        } else {
            view1.visibility = View.VISIBLE
            ll1.visibility = View.VISIBLE
        }
    }

    // Ends whichever refresh-layout animation is running, refresh or load-more, once a request
    // finishes. In any other state nothing happens. The null check covers calls made when the view
    // lookup returns null.
    override fun onRequestEnd() {
        if (refreshLayout != null)
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                }
                else -> {
                }
            }
    }

    // Error codes are not branched on. Only the message is shown to the user as a toast.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Stops banner auto play while the screen is not visible. onResume starts it again.
    override fun onPause() {
        super.onPause()
        banner?.stopAutoPlay()
    }
}
