/*
 * Shows a paged list of one type of message in a RecyclerView inside a refresh layout, with a
 * presenter that calls back into the view methods below. initEventAndData reads the request from
 * the arguments and starts loading. The presenter callbacks then change the shared items list and
 * push it to the list with update. Items whose typeList is -100 or -200 bind the no-data and
 * no-network layouts instead of a message row. onRequestStart and onRequestEnd wrap each request
 * in a loading dialog and close whichever refresh or load-more state is active.
 */
package app.chat.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ui.LoginFragment
import app.base.fragment.MvpFragment
import app.messaging.MessagePresenter
import app.ui.contract.MessageListView
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqMsgVO
import com.torvatix.m.login.LoginVO
import com.torvatix.m.msg.RespMsgListVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.torvatix.v.activity.MainActivity
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_msg_list.view.*
import kotlinx.android.synthetic.main.fragment_msg_list.*

/**
 *@Description:消息列表
 */
class MessageListFragment : MvpFragment<MessagePresenter>(),
    MessageListView {

    // Used as is when no argument is given: type "BUSINESS", page 1, size 10; showMsgList reads
    // pageNo from it to decide whether to clear.
    var reqMsg = ReqMsgVO("BUSINESS", 1, 10)
    private val items = arrayListOf<RespMsgListVO.MessageItem>()

    companion object MessageListFactory {

        var paramKey = "param"

        // The request is stored under paramKey so that initEventAndData can read it back once the
        // view exists.
        fun newInstance(param: ReqMsgVO): MessageListFragment {
            val fragment = MessageListFragment()
            val bundle = Bundle()
            bundle.putSerializable(paramKey, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_msg_list

    override fun initAdapter() {
        // Each item picks its row layout by typeList: -100 is no data, -200 is no network, -1 is a
        // message.
        recyclerView.bind(items)
            .map(R.layout.state_no_data, { it.typeList == -100 }) { _, _ -> }
            .map(R.layout.state_no_network, { it.typeList == -200 }) { _, _ -> }
            .map(
                R.layout.adapter_msg_list,
                { it.typeList == -1 }) { item, _ ->
                //长点击监听
                ll_item
                    .setOnLongClickListener(
                        MessageLongClickListener(
                            this@MessageListFragment,
                            item
                        )
                    )
                // The time label is computed from createTime by DateUtil, not shown raw.
                tv_time.text =
                    DateUtil.differentDaysDM(item.createTime)
                tv_title.text = item.title
                tv_msg.text = item.content
            }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ActivityBackClickListener(this))
        // Without this argument the default business request above stays in place.
        arguments?.getSerializable(paramKey)?.let {
            reqMsg = it as ReqMsgVO
        }
        // Only the exact value "BUSINESS" gets the business title; every other type is labelled as
        // system messages.
        tv_name.text = if (reqMsg.messageType == "BUSINESS") "业务消息" else " 系统消息"

        //刷新和加载监听
        refreshLayout.setOnRefreshListener(MsgRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(MsgLoadMoreListener(this))
        // With login info the list loads at once; without it, the status is fetched only when
        // sessionToken is non-empty, and if both are missing nothing is requested.
        if (MApplication.loginInfo != null) {//有登录信息,走刷新请求列表
            refreshLayout.autoRefresh()
        } else if (MApplication.loginInfo == null && MApplication.sessionToken.isNotEmpty()) {//无登录信息,走登录请求
            presenter.fetchStatus()
        }
    }

    /**
     * 显示获取到的登录对象
     * @param data LoginVO
     */
    override fun showLogin(data: LoginVO) {
        // The token handed to the login screen is taken from sessionToken.
        data.accessToken = MApplication.sessionToken
        // The login info is saved before the refresh starts, so the list request runs after login
        // is stored.
        LoginFragment.saveLoginInfo(data)
        refreshLayout.autoRefresh()
    }

    /**
     *加载列表
     * @param data RespMsgListVO
     */
    override fun showMsgList(data: RespMsgListVO, messageType: String) {
        // Later pages are appended, so page 1 with 10 items and then page 2 with 10 items gives 20
        // rows.
        if (reqMsg.pageNo == 1) items.clear()  //如果是第一页,清除之前的数据
        data.list?.let { items.addAll(it) }
        // After each list load the presenter gets a new request that carries only the message
        // type.
        presenter.submitMessage(ReqMsgVO(reqMsg.messageType))
        //没有数据就放一个默认数据对象,目的是显示没数据的界面
        if (items.isEmpty()) items.add(RespMsgListVO.MessageItem(-100))
        recyclerView.update(items)
    }

    override fun showMsgItem(item: RespMsgListVO.MessageItem) {
        toast("删除成功")
        // The item is removed only if the list holds it, and the list is redrawn either way.
        if (items.contains(item)) items.remove(item)
        recyclerView.update(items)
    }

    /**
     * 结束刷新和加载
     */
    override fun onRequestEnd() {
        //关闭加载loading界面
        dismissLoadingDialog()
        // Only the active state is closed; in any other state nothing changes.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {
            }
        }
    }

    /**
     * 显示加载loading
     */
    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * 标记结果
     */
    override fun refresh() {
        toast("标记成功")
        // Starting a refresh triggers the refresh listener, so the list is fetched again after a
        // mark.
        refreshLayout.autoRefresh()
    }

    override fun onCodeError(code: Int, msg: String) {
        // Only code -200 replaces the whole list with one no-network row; other codes just show
        // the message.
        if (code == -200) {//如果是网络错误,显示无网络界面
            items.clear()
            items.add(RespMsgListVO.MessageItem(-200))
            recyclerView.update(items)
        }
        toast(msg)
    }

    override fun onDestroyView() {
        // MainActivity is started before the view is torn down when no foreground instance is
        // recorded.
        if (MainActivity.foreground == null) startActivity(Intent(_mActivity, MainActivity::class.java))
        super.onDestroyView()
    }
}
