/*
 * Date helpers for delivery plans, exposed through a lazily created shared instance.
 * findTodayIndex picks which schedule entry to focus: it returns the first entry whose yyyy-MM-dd
 * planDate equals today. If none does, it returns the first entry dated before today, or -1 when
 * all dates are later or missing, and 0 for an empty list. showDatePicker opens a year-month-day
 * picker. The picker starts five years back and reports the picked day as a yyyy-MM-dd string to
 * the confirm callback.
 */
package app.util

import android.content.Context
import app.delivery.dialog.DeliveryNoteDetailFragment
import com.torvatix.R
import com.torvatix.m.job.DeliveryPlanVO
import com.torvatix.sjoem.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {

    /**
     * Example: plans for [two days ago, yesterday, tomorrow] return 0, and [tomorrow, yesterday]
     * return 1. Null or empty planDate entries are skipped. A planDate that does not match the
     * pattern makes parse throw.
     */
    fun findTodayIndex(dataList: List<DeliveryPlanVO.ProductionScheduleList>): Int {
        if (dataList.isEmpty()) {
            return 0
        }
        val date = Date() //获取当前的日期
        var index = -1
        var isFind = false
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)//设置日期格式
        // 只比较日期部分
        val today = df.parse(df.format(date))!!
        // A same-day match returns immediately, even after an earlier past date was recorded.
        for (i in dataList.indices) {
            if (dataList[i].planDate == null || "" == dataList[i].planDate) {
                continue
            }
            val dt1 = df.parse(dataList[i].planDate!!)
            if (dt1!!.compareTo(today) == 0) {
                System.out.println("该日期等于今日")
                return i
            } else if (dt1.compareTo(today) < 0) {
                // isFind keeps only the first past-dated index.
                if (!isFind) {
                    isFind = true
                    index = i
                }
                System.out.println("该日期小于今日")
            } else {
                System.out.println("该日期晚于今日")
            }
        }
        return index
    }

    //选择日期
    fun showDatePicker(context: Context, selectDateListener: DeliveryNoteDetailFragment.ConfirmListener) {
        val date = Date(System.currentTimeMillis())
        val year = SimpleDateFormat("yyyy ").format(date)
        val month = SimpleDateFormat("MM ").format(date)
        val day = SimpleDateFormat("dd ").format(date)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // One is subtracted from the month because Calendar months are zero-based.
        startDate.set(year.toDouble().toInt() - 5, month.toDouble().toInt() - 1, day.toDouble().toInt())
        val endDate = Calendar.getInstance()
        endDate.set(2500, 1, 1)
        // The picked Date is reformatted as yyyy-MM-dd before being passed to confirm.
        val listener = TimePickerView.OnTimeSelectListener { date, v -> selectDateListener.confirm(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)) }
        val pvTime = TimePickerView.Builder(context, listener)//年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(R.color.T666666)
            .setTextColorCenter(context.resources.getColor(R.color.red))
            .setTextColorOut(R.color.T666666)
            .setCancelColor(R.color.T666666)
            .setSubmitColor(R.color.T666666)
            .setContentSize(21)
            .setDate(selectedDate)
            .setLineSpacingMultiplier(1.2f)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setDecorView(null)
            .build()

        pvTime.show()

    }

    companion object {
        /**
         * Created on first access without synchronization.
         */
        val instance: DateUtils by lazy(LazyThreadSafetyMode.NONE) {
            DateUtils()
        }
    }
}
