/*
 * Shows the price quotes of one requirement. newInstance puts the requirement id into the
 * arguments. initEventAndData reads it back and asks the presenter for prices, and the presenter
 * answers through showPrice. showPrice merges the quote lists into one RecyclerView and fills each
 * row's status, prices and time. For rows with attachments, it also requests private file URLs
 * while binding. Those requests are handed to addSubscribe through addSubscription. The other view
 * callbacks are empty.
 */
package app.requirement.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.remote.api.RetrofitFactory
import app.ui.ids.ViewIds
import app.base.fragment.MvpFragment
import app.ui.contract.RequirementDetailView
import app.job.requirement.presenter.RequirementPresenter
import com.torvatix.R
import com.torvatix.m.ReqPrivateFileUrlVO
import com.torvatix.m.ReqRequirementIdVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespRequirementDetailsVO
import com.torvatix.m.job.requirement.RespRequirementFileVO
import com.torvatix.m.job.requirement.RespRequirementListVO
import com.torvatix.m.job.requirement.RespRequirementPriceVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.invalidDecimal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class QuoteDetailsFragment : MvpFragment<RequirementPresenter>(), RequirementDetailView {
  override fun getLayoutId() = R.layout.fragment_quote_details
  override fun initEventAndData() {
    // view!! requires this to run only after the fragment's view has been created.
    view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(BaBackClickListener(this))
    // Without arguments, nothing is requested and requirementId keeps its empty default.
    arguments?.let {
      requirementId = it.getSerializable(paramKey) as ReqRequirementIdVO
      presenter.loadRequirementPrice(requirementId)
    }
  }
  /**
   * 报价
   */
  override fun showPrice(data: RespRequirementPriceVO) {
    // Non-expired quotes come first and expired ones follow, so position 0 is the first
    // non-expired quote when there is one.
    val datas = ArrayList<RespRequirementPriceVO.NoExpire>()
    data.noExpireList?.forEach { datas.add(it) }
    data.expire?.forEach { datas.add(it) }

    view!!.findViewById<RecyclerView>(ViewIds.recyclerView).bind(datas, R.layout.adapter_quote_details) { item: RespRequirementPriceVO.NoExpire, pos: Int ->
        val status: TextView
        // An ordered quote shows a red text label. Any other quote is labelled as no longer valid.
        // On row 0, the image is shown and the text is hidden instead.
        if (item.placeOrder != null && item.placeOrder == 1) {
          findViewById<TextView>(ViewIds.tv_2).visibility = View.VISIBLE
          findViewById<TextView>(ViewIds.tv_2).text = "该报价已生成订单"
          status = findViewById(ViewIds.tv_2)
          status.setTextColor(hostActivity.resources.getColor(R.color.red))
        } else {
          if (pos == 0) {
            findViewById<ImageView>(ViewIds.iv_2).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tv_2).visibility = View.GONE
          } else {
            findViewById<TextView>(ViewIds.tv_2).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.iv_2).visibility = View.GONE
          }
          status = findViewById(ViewIds.tv_2)
          status.text = "报价已失效"
          status.setTextColor(hostActivity.resources.getColor(R.color.T333333))
        }

        // A null, zero or negative productPrice hides both the label and the value.
        if (item.productPrice != null && item.productPrice!! > 0) {
          findViewById<TextView>(ViewIds.tv_4).visibility = View.VISIBLE
          findViewById<TextView>(ViewIds.tv_productPrice).visibility = View.VISIBLE
          findViewById<TextView>(ViewIds.tv_productPrice).text = "¥" + item.productPrice
        } else {
          findViewById<TextView>(ViewIds.tv_4).visibility = View.GONE
          findViewById<TextView>(ViewIds.tv_productPrice).visibility = View.GONE
        }
        if (item.totalPrice == null) {
          findViewById<TextView>(ViewIds.tv_totalPrice).text = "¥***"
        } else {
          // The price is rounded half-up to two places before invalidDecimal is applied, so 7.5
          // becomes "7.50".
          findViewById<TextView>(ViewIds.tv_totalPrice).text = "¥" + BigDecimal(item.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString().invalidDecimal()
        }
        // An empty totalPriceS falls back to the default total label.
        findViewById<TextView>(ViewIds.tv_totalPriceS).text = if (data.totalPriceS.isNotEmpty()) data.totalPriceS + "：" else "总价："
        findViewById<TextView>(ViewIds.tv_1).text = item.createTime

        //附件下载
        val privateFileUrlList = arrayListOf<ReqPrivateFileUrlVO>()
        // Only attachments with a non-null path are sent. When none remain, no request is made.
        item.fileList?.forEach {
          it.path?.let {
            privateFileUrlList.add(ReqPrivateFileUrlVO(it))
          }
        }
        // The request is issued each time the binding lambda runs. The callback receives this
        // fragment and the lambda's receiver.
        if (privateFileUrlList.isNotEmpty()) addSubscription(RetrofitFactory.api.getPrivateFileUrlList(privateFileUrlList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(PrivateFileListCallback(this@QuoteDetailsFragment, this)))
    }.layoutManager(LinearLayoutManager(activity))
  }
  @JvmField
  var requirementId = ReqRequirementIdVO()

  override fun showRequirements(data: RespRequirementListVO) {

  }

  override fun showDetails(data: RespRequirementDetailsVO) {

  }

  override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
  }

  override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
  }

  override fun onCodeError(code: Int, msg: String) {
  }
  override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    super.onFragmentResult(requestCode, resultCode, data)
  }
  override fun hideLoading() {
  }
  override fun onRequestStart() {
  }
  override fun onRequestEnd() {
  }
  /**
   * This throws if _mActivity is null, so it is only usable while the fragment is attached.
   */
  val hostActivity
    get() = _mActivity!!


  fun addSubscription(disposable: Disposable) {
    addSubscribe(disposable)
  }

  companion object {
    /**
     * The key must match the one initEventAndData reads, or the id is not found.
     */
    fun newInstance(param: ReqRequirementIdVO) = QuoteDetailsFragment().apply {
      arguments = Bundle().apply { putSerializable(paramKey, param) }
    }
    @JvmField
    var paramKey = "param"
  }
}
