/*
 * Predicate that accepts only entries with a type above zero.
 */
package app.finance.confirm

import com.torvatix.m.job.finance.PayableStatisticsVO

val ItemTypeFilter: (PayableStatisticsVO.PayableStatisticsList) -> Boolean = { it.type > 0 }
