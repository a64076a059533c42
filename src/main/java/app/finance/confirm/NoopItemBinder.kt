/*
 * Item binder that ignores its view, entry and index and changes nothing.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.m.job.finance.PayableStatisticsVO

val NoopItemBinder: (View, PayableStatisticsVO.PayableStatisticsList, Int) -> Unit = { _, _, _ -> }
