/*
 * Fills one statement row from a PayableStatisticsList entry. It writes the code, the start and
 * end timestamps as yyyy-MM-dd dates, two fixed labels and five money amounts. Each amount shows
 * ¥*** when it is null, and otherwise ¥ followed by the value rounded to two decimals.
 */
package app.finance.confirm

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import com.torvatix.m.job.finance.PayableStatisticsVO
import com.torvatix.sjoem.CommonUtil
import java.math.BigDecimal

/**
 * Views are looked up on every bind, so v must contain every id used here. A missing id gives a
 * null view, and setting its text throws.
 */
val PayableItemBinder: (View, PayableStatisticsVO.PayableStatisticsList, Int) -> Unit = { v, data, index ->
    v.findViewById<TextView>(ViewIds.tv_codeId).text = "对账单编号：${data.codeId}"
    v.findViewById<TextView>(ViewIds.tv2).text =
            "账单始日：${CommonUtil.timeStamp2Date(data.startDate, "yyyy-MM-dd")}"
    v.findViewById<TextView>(ViewIds.tv3).text =
            "账单止日：${CommonUtil.timeStamp2Date(data.endDate, "yyyy-MM-dd")}"

    v.findViewById<TextView>(ViewIds.tv7).text = "已收款："
    v.findViewById<TextView>(ViewIds.tv8).text = "未收款："

    when (data.totalPrice == null) {
        // A null amount is masked as ¥*** rather than shown as zero. The four amounts below follow
        // the same rule.
        true -> v.findViewById<TextView>(ViewIds.tv_total_price).text = "¥***"
        // ROUND_HALF_UP at scale 2 rounds halves away from zero, so 0.125 becomes 0.13 and 7
        // becomes 7.00.
        false -> v.findViewById<TextView>(ViewIds.tv_total_price).text =
                "¥" + BigDecimal(data.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    when (data.invoicedAmount == null) {
        true -> v.findViewById<TextView>(ViewIds.tv_invoiced_amount).text = "¥***"
        false -> v.findViewById<TextView>(ViewIds.tv_invoiced_amount).text =
                "¥" + BigDecimal(data.invoicedAmount!!).setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    when (data.notInvoicedAmount == null) {
        true -> v.findViewById<TextView>(ViewIds.tv_un_invoiced_amount).text = "¥***"
        false -> v.findViewById<TextView>(ViewIds.tv_un_invoiced_amount).text =
                "¥" + BigDecimal(data.notInvoicedAmount!!).setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    when (data.paidAmount == null) {
        true -> v.findViewById<TextView>(ViewIds.tv_paid_amount).text = "¥***"
        false -> v.findViewById<TextView>(ViewIds.tv_paid_amount).text =
                "¥" + BigDecimal(data.paidAmount!!).setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    when (data.unpaidAmount == null) {
        // Both branches set the text, so a reused row never keeps an earlier entry's amount.
        true -> v.findViewById<TextView>(ViewIds.tv_un_paid_amount).text = "¥***"
        false -> v.findViewById<TextView>(ViewIds.tv_un_paid_amount).text =
                "¥" + BigDecimal(data.unpaidAmount!!).setScale(2, BigDecimal.ROUND_HALF_UP)
    }
}
