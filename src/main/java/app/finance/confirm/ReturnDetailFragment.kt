/*
 * Shows one returned product: header text fields and a list of its return records. newInstance
 * stores the product as a Parcelable in the arguments. initEventAndData reads it back, fills the
 * header fields and pushes the product's detailList into the RecyclerView bound in initAdapter.
 */
package app.finance.confirm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseSwipeBackFragment
import com.torvatix.R
import com.torvatix.m.job.finance.ApplyStateVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import kotlinx.android.synthetic.main.adapter_apply_return_details_item.view.*
import kotlinx.android.synthetic.main.return_details_fragment.*

class ReturnDetailFragment : BaseSwipeBackFragment() {
    // Stays null when no arguments are present. In that case no header text is set and the list is
    // not refreshed.
    var product: ApplyStateVO.ProductList? = null
    // The backing list given to bind; it starts empty until update supplies the product's rows.
    var details = ArrayList<ApplyStateVO.DetailList>()

    override fun getLayoutId(): Int {
        return R.layout.return_details_fragment
    }

    override fun initAdapter() {
        // Each row gets a 1-based position label and four prefixed text fields. For example, the
        // third row (position 2) shows "3".
        recyclerView3_include.bind<ApplyStateVO.DetailList>(details, R.layout.adapter_apply_return_details_item) {
            item, position ->
            tv_return_position.text = (position + 1).toString()

            tv_return_code.text = "退货申请单编号：" + item.returnCode

            tv_return_confirm_code.text = "退货确认单编号：" + item.confirmReturnCode

            tv_return_number.text = "申请退货数量：" + item.returnNumber

            tv_return_confirm_number.text = "实际退货数量：" + item.confirmReturnNumber
        }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        // The toolbar's back arrow is handled by an ActivityBackClickListener built with this
        // fragment.
        toolbar.setNavigationOnClickListener(ActivityBackClickListener(this@ReturnDetailFragment))

        val bundle = arguments
        if (bundle != null) {
            // Reads the value under the same key that newInstance writes.
            product = bundle.getParcelable(argumentKey)
        }

        if (product != null) {
            tv_delivery_code.text = "送货单编号：" + product!!.deliveryCode

            tv_receipt_confirm_code.text = "收货确认单编号：" + product!!.receiverCode

            tv_product_name.text = "产品名称：" + product!!.name

            tv_total_return_count.text = "合计退货数量：" + product!!.returnNumber

            // Needs detailList to be non-null; the !! throws if it is null.
            recyclerView3_include.update(product!!.detailList!!)
        }
    }

    companion object {
        /**
         * A single fixed key, shared by newInstance and the argument read, so both sides agree on
         * where the product is stored.
         */
        private var argumentKey: String = "ReturnDetailFragment"

        fun getArgumentKey(): String {
            return argumentKey;
        }

        /**
         * Use this to create the fragment, so that arguments hold the product under argumentKey
         * before initEventAndData reads it.
         */
        fun newInstance(productList: ApplyStateVO.ProductList):ReturnDetailFragment {
            val fragment = ReturnDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(getArgumentKey(), productList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
