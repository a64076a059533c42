/*
 * Lists the staff accounts of one company for chat or video. initEventAndData reads fromId and the
 * company name from the arguments, shows the name, and asks the presenter for the accounts under
 * that single id. showOrderAccount later puts the matching group's accounts into the list. Each
 * bound row registers its chat identity in IMHashMap before any chat click can read it, and shows
 * chat and video buttons according to openIM and meetingSip. Request start and end drive the
 * loading dialog, and errors become toasts.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseMvpFragment
import app.messaging.OrderAccountIMPresenter
import app.ui.contract.OrderAccountView
import com.netease.nim.uikit.IMHashMap
import com.netease.nim.uikit.business.recent.IMCompanyNameList
import com.torvatix.R
import com.torvatix.m.OrderAccountIMVO
import com.torvatix.m.ReqOrderAccountIMVO
import com.torvatix.nim.extension.OrderAttachment
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toStringForNull
import com.torvatix.sjoem.update
import kotlinx.android.synthetic.main.adapter_order_account_item.view.*
import kotlinx.android.synthetic.main.fragment_order_account.*

class OrderAccountFragment : BaseMvpFragment<OrderAccountIMPresenter>(), OrderAccountView {
    // Holds the bound rows; showOrderAccount swaps the shown data for the matching group's
    // subList.
    private var accounts = arrayListOf<OrderAccountIMVO.OrderAccountIM>()
    override fun getLayoutId() = R.layout.fragment_order_account

    // SuppressLint covers the concatenated name text that is set below.
    @SuppressLint("SetTextI18n")
    override fun initAdapter() {
        // The name reads ext2 then ext1 in brackets, e.g. ext2 "A" and ext1 "B" give "A(B)".
        recyclerView1_include.bind(accounts, R.layout.adapter_order_account_item) { item, _ ->

            tv_user_name.text = "${item.ext2}(${item.ext1})"
            iv_user_icon.loadUrl(item.icon,
                placeholder = R.drawable.my_man, circleCrop = true)


            // Chat is enabled only when openIM is exactly "1"; any other value hides the button.
            if ("1" == item.openIM) {
                iv_to_chat.visibility = View.VISIBLE
                iv_to_chat
                    .setImageResource(R.drawable.to_chat)
                val imCompanyName = IMCompanyNameList()
                imCompanyName.sip = item.meetingSip.toStringForNull()
                imCompanyName.userName = item.ext2.toStringForNull()
                // Every bind writes this row's sip and name into the shared map under imId,
                // overwriting any earlier entry for that id, before the chat click can use it.
                IMHashMap.iMCompany.put(item.imId, imCompanyName)
                // The listener gets the fragment, the row view this lambda runs on, and the bound
                // item.
                iv_to_chat
                    .setOnClickListener(ChatStartClickListener(this@OrderAccountFragment, this, item))
            } else {
                // Both branches set visibility and image because RecyclerView reuses row views.
                // Without this reset, a row could keep the previous item's chat button.
                iv_to_chat.visibility = View.GONE
                iv_to_chat
                    .setImageResource(R.drawable.unable_to_chat)
            }
            //视频按钮是否显示
            if (item.meetingSip.isNotEmpty()) {
                // Reached whenever meetingSip is non-empty, whatever openIM is. For example,
                // openIM "0" with a sip gives a video button but no chat button.
                iv_to_video.visibility = View.VISIBLE
                iv_to_video
                    .setImageResource(R.drawable.to_video)
                // 视频对话按机
                iv_to_video
                    .setOnClickListener(MeetingClickListener(item))
            } else {
                iv_to_video.visibility = View.GONE
                iv_to_video
                    .setImageResource(R.drawable.unable_to_video)
            }
        }.layoutManager(LinearLayoutManager(activity))
    }

    private var fromId = ""
    var orderAttachment: OrderAttachment? = null
        private set

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(SecondaryBackClickListener(this))
        //获取账号对象
        arguments?.let {
            // fromId is both the single id sent in the request and the filter applied to the
            // response.
            fromId = it.getString("fromId")
            // toCompanyName is only displayed and plays no part in the request.
            tv_company_name.text = it.getString("toCompanyName")
            presenter.loadOrderAccount(ReqOrderAccountIMVO(arrayListOf(fromId)))
            // Stays null unless the fragment was built with newInstanceWithAttachment.
            orderAttachment = it.getSerializable("orderAttachment") as OrderAttachment?
        }
    }

    /**
     * 加载员工列表
     * @param data OrderAccountIMVO
     */
    override fun showOrderAccount(data: OrderAccountIMVO) {
        // Only the first group whose id equals fromId is shown; if none matches, the list is left
        // unchanged.
        for (accountList in data.list) {
            if (accountList.id != fromId) continue
            // A matching group whose subList is null throws here instead of clearing the list.
            recyclerView1_include.update(accountList.subList!!)
            break
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    // The message is shown exactly as given, and the code is not used.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The two factories differ only in whether orderAttachment is stored. Both use the argument
    // keys that initEventAndData reads.
    companion object OrderAccountFactory {

        /**
         * Creates the fragment without an order attachment, so orderAttachment stays null.
         */
        fun newInstance(fromId: String, toCompanyName: String): OrderAccountFragment {
            val fragment = OrderAccountFragment()
            val bundle = Bundle()
            //账号列表id
            bundle.putString("fromId", fromId)
            bundle.putString("toCompanyName", toCompanyName)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * orderAttachment travels in the Bundle as a Serializable, and initEventAndData casts it
         * back to OrderAttachment?.
         */
        fun newInstanceWithAttachment(
            fromId: String,
            toCompanyName: String,
            orderAttachment: OrderAttachment
        ): OrderAccountFragment {
            val fragment = OrderAccountFragment()
            val bundle = Bundle()
            //账号列表id
            bundle.putString("fromId", fromId)
            bundle.putString("toCompanyName", toCompanyName)
            bundle.putSerializable("orderAttachment", orderAttachment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
