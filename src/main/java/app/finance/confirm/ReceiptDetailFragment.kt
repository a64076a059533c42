/*
 * Shows the details of one confirmation receipt, loaded by id through the presenter, and lets the
 * user confirm it, revoke it, view its attachments or export it. newInstance checks a permission
 * that depends on businessType and packs the arguments. initEventAndData reads them, wires the
 * listeners, picks exportType and title, then starts a refresh that runs loadDetail. The presenter
 * calls back showReceiptList, which fills the views and rebinds the click handlers.
 * updateOrderState submits a state change and showBaseResult closes the page; exportFile downloads
 * a spreadsheet through ReceiptDownloadObserver.
 */
package app.finance.confirm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.finance.apply.ConfirmationReceiptPresenter
import app.ui.contract.ReceiptView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.job.finance.ConfirmationReceiptVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_confirmation_receipt_details.*
import app.download.api.DownloadRetrofitFactory
import me.yokeyword.fragmentation.ISupportFragment
import java.math.BigDecimal
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * 确认收款单详情
 */
class ReceiptDetailFragment : MvpFragment<ConfirmationReceiptPresenter>(), ReceiptView {

    /** 1:收款，2:付款 */
    var businessType = 1
    /**
     * Taken from the "id" argument and sent as "id" by both loadDetail and updateOrderState.
     */
    var id = ""
    /**
     * One map is reused for every request, so each caller clears it first; without that, an
     * orderState from a submit would ride along on a later load.
     */
    var params = HashMap<String, String>()
    var details = mutableListOf<ConfirmationReceiptVO.DetailList>()
    /**
     * Set in showReceiptList to payerId when businessType is 1, or to receiverId when it is 2.
     */
    var counterpartId = ""
    override fun getLayoutId(): Int = R.layout.fragment_confirmation_receipt_details
    override fun initAdapter() {

        // Binds the shared details list once; showReceiptList later replaces its rows through
        // update.
        recyclerView1_include.bind(details, R.layout.adapter_apply_receipt_details, ReceiptItemBinder)
            .layoutManager(LinearLayoutManager(activity))

    }

    override fun initEventAndData() {

        toolbar.setNavigationOnClickListener {  pop() }
        arguments?.let {
            // Defaults to 1, the collection case, when the argument is absent.
            businessType = it.getInt("businessType", 1)
            id = it.getString("id")
        }
        common_detail_tab.setSelectTabListener(ConfirmTabSwitchListener(this))
        tv_confirm.setOnClickListener(ReceiptConfirmInfoClickListener(this))
        tv_cancel.setOnClickListener {

            // "9" is the revoked state, matching the orderState 9 branch in showReceiptList.
            updateOrderState("9")
        }
        iv_im.setOnClickListener(ConfirmTextClickListener(this))
        refreshLayout.setEnableLoadMore(false)
        //刷新
        refreshLayout.setOnRefreshListener {
            loadDetail()
        }
        // businessType 1 sends export type "2" and retitles the page; any other value sends "1".
        // exportFile passes this as the type query parameter.
        exportType = if (businessType == 1) run {
            tv_title.setText("确认收款详情")
            "2"
        } else "1"
        // autoRefresh fires the refresh listener, so loadDetail runs once on open; onRequestEnd
        // later ends the refreshing state.
        refreshLayout?.autoRefresh()
        // Read after the possible setText so it matches businessType; exportFile uses it as the
        // file name prefix.
        title = tv_title.text.toString()
    }

    var title = ""
    override fun showReceipt(data: ConfirmationReceiptVO) {

    }

    /**
     * Runs after each successful load, so the attachment and download listeners are rebuilt with
     * the latest data every time.
     */
    override fun showReceiptList(data: ConfirmationReceiptVO.ConfirmationReceiptList) {
        bt_view_attachments.setOnClickListener(ConfirmationReceiptDownloadListener(this, data))
        // While pending (1), businessType 1 shows only confirm and 2 shows only cancel; states 2
        // and 9 hide both buttons. Any other value leaves their visibility as it was.
        when (data.orderState) {
            1 -> {
                tv_name.setText("待确认")
                iv_state.loadUrl(R.drawable.job_remind_icon_confirmed)
                if (businessType == 1) {
                    tv_cancel.setVisibility(View.GONE)
                    tv_confirm.setVisibility(View.VISIBLE)
                } else {
                    tv_cancel.setVisibility(View.VISIBLE)
                    tv_confirm.setVisibility(View.GONE)
                }
            }
            2 -> {
                tv_name.setText("已确认")
                iv_state.loadUrl(R.drawable.job_remind_icon_been_confirmed)
                tv_cancel.setVisibility(View.GONE)
                tv_confirm.setVisibility(View.GONE)
            }
            9 -> {
                tv_name.setText("已撤销")
                iv_state.loadUrl(R.drawable.job_remind_icon_revocation)
                tv_cancel.setVisibility(View.GONE)
                tv_confirm.setVisibility(View.GONE)
            }

        }
        tv2.setText("付款确认单编号：${data.codeId}")
        tv_description.setText(data.description)
        // A null price is masked; otherwise it is rounded half up to two places, so "1.5" shows as
        // "¥1.50".
        tv_bottom_total_price.setText(if (data.paymentPrice == null) "¥***"
        else "¥${BigDecimal(data.paymentPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}")
        // For 1 the payer is the counterpart and the receiver user is this side, and the labels
        // are retitled; 2 swaps the roles and keeps the layout's labels.
        when (businessType) {
            1 -> {
                tv_receiver_info.setText("客户信息")
                tv_1.setText(data.payerCompanyName)
                tv_receiver_code.setText(data.payerCode)
                tv_receiver_name.setText(data.payerUserName)
                tv_receiver_phone.setText(data.payerPhone)
                tv_receiver_fax.setText(data.payerFax)
                tv_2.setText(CommonUtils.getRootName())
                tv_user_code.setText(CommonUtils.getRootUserCode())
                tv_user_name.setText(data.receiverUserName)
                tv_user_phone.setText(data.receiverPhone)
                tv_user_fax.setText(data.receiverFax)
                counterpartId=data.payerId
                tv_receiver_name_title.setText("客户联系人")
                tv_receiver_title.setText("客户传真")
            }
            2 -> {
                tv_1.setText(data.receiverName)
                tv_receiver_code.setText(data.receiverCode)
                tv_receiver_name.setText(data.receiverUserName)
                tv_receiver_phone.setText(data.receiverPhone)
                tv_receiver_fax.setText(data.receiverFax)
                tv_2.setText(CommonUtils.getRootName())
                tv_user_code.setText(CommonUtils.getRootUserCode())
                tv_user_name.setText(data.payerUserName)
                tv_user_phone.setText(data.payerPhone)
                tv_user_fax.setText(data.payerFax)
                counterpartId=data.receiverId
            }
        }
        var detailList = data.detailList
        // Replaces the adapter rows with this receipt's detail lines.
        recyclerView1_include.update(detailList!!)

        tv_download.setOnClickListener(DownloadClickListener(this, data))
    }

    companion object {
        /**
         * Returns null after a toast when the caller lacks the permission for businessType 1 or 2;
         * any other businessType skips both checks and builds the fragment.
         */
        fun newInstance(
            activity:Activity,id: String,businessType:Int): ReceiptDetailFragment? {
            if (businessType==1&&!MApplication.permissions.contains("0410000001")) {
                ToastUtils.showShort(activity,"您没权限查看详情")

                return null
            }

            else  if (businessType==2&&!MApplication.permissions.contains("0409000003")) {
                ToastUtils.showShort(activity,"您没权限查看详情")

                return null
            }
            else {
                val fragment = ReceiptDetailFragment()
                val bundle = Bundle()
                bundle.putInt("businessType", businessType)
                bundle.putString("id", id)
                fragment.setArguments(bundle)
                return fragment
            }
        }
    }

    var exportType = ""

    /**
     * The record sits in a Ref.ObjectRef that is shared with ReceiptDownloadObserver, so the
     * observer updates and saves this same instance once the download succeeds.
     */
    fun exportFile(id: String, fileName: String) {
        val dbFileVO = DBFileVO()
        val fileRef = Ref.ObjectRef<DBFileVO>()
        fileRef.element = dbFileVO
        fileRef.element?.apply {
            uploadUrl =
                "https://www.finance-app.example/api/finance/v01/exportExcelConfirmPayment.do?id=${id}&accessToken=${MApplication.sessionToken}&type=${exportType}"
            // For example, title "X" and fileName "Y" give "XY.xls"; hashName reuses that name.
            filename = "${title}${fileName}.xls"
            hashName = filename
            filesize = 0
            // Inside apply this sets the record's own String businessType, not the fragment's Int
            // field.
            businessType = ""
            url = uploadUrl
            // Uses the stored "pathDir" preference, falling back to the cache path.
            path = SPreference.findPreference("pathDir", FileUtils.getCachePath())

        }
        val publicKey = CommonUtils.parsePublicKey(MApplication.alias)
        fileRef.element?.apply {

            // The token is the session token, the current millis and a dash-free UUID, joined by
            // ";" and encrypted with the alias's public key; newlines are stripped from the
            // encrypted text.
            userToken = CommonUtils.encryptByPublicKey(
                publicKey,
                MApplication.sessionToken + ";" + System.currentTimeMillis() + ";" + UUID.randomUUID().toString()
                    .replace("-","")
            ).replace("\n","")

        }
        // Registering through addSubscribe ties the download to the fragment's subscriptions.
        addSubscribe(
            DownloadRetrofitFactory.instance.downloadFile(
                fileRef.element,
                ReceiptDownloadObserver(this, fileRef)
            )
        )
    }

    /**
     * Called after a state submit succeeds: it reports result code -2 to the previous fragment and
     * then leaves the page.
     */
    override fun showBaseResult(data: BaseVO) {
        setFragmentResult(-2, null)
       _mActivity.onBackPressed()
    }


    fun updateOrderState(orderState: String) {
        params.clear()
        params["id"] = id
        params["orderState"] = orderState
        presenter.submitConfirmationReceipt(params)
    }

    fun loadDetail() {
        params.clear()
        params["id"] = id
        presenter.loadConfirmationReceiptList(params)
    }

    /**
     * Server error codes only surface their message as a toast.
     */
    override fun onCodeError(code: Int, msg: String) {

        toast(msg)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Closes the loading dialog and ends whichever refresh or load-more state is active; any other
     * state needs nothing.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()

        refreshLayout.run {
            when (getState()) {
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
    }
}
