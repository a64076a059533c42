/*
 * Fills one detail row of a confirmation receipt and is passed to the list bind in
 * ReceiptDetailFragment. The row number counts from 1, the payment time is shown as a yyyy-MM-dd
 * date, and a null amount is masked. Any other amount is rounded half up to two places.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.m.job.finance.ConfirmationReceiptVO
import com.torvatix.sjoem.CommonUtil
import kotlinx.android.synthetic.main.adapter_apply_receipt_details.view.*
import java.math.BigDecimal

object ReceiptItemBinder :
    (View, ConfirmationReceiptVO.DetailList, Int) -> Unit {
    //确认收款单的适配器 - 抽取公共

    override operator fun invoke(
        itemView: View,
        item: ConfirmationReceiptVO.DetailList,
        position: Int
    ): Unit {
        itemView.apply {

            // Position 0 shows as "1".
            tv_position.setText("${position.plus(1)}")
            tv2.setText("对账单编号：${item.orderCode}")
            tv3.setText("支付日期：${CommonUtil.timeStamp2Date(item.paymentTime, "yyyy-MM-dd")}")
            tv5.setText("支付形式：${item.paymentMode}")
            tv6.setText("备注：${item.description}")
            tv_pay_amount.setText(if (item.paymentPrice == null) "¥***" else "¥${BigDecimal(item.paymentPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}")

        }

    }
}
