/*
 * Predicate that matches list entries whose type equals -1.
 */
package app.finance.confirm

import com.torvatix.m.job.finance.PayableStatisticsVO

val EmptyStateFilter: (PayableStatisticsVO.PayableStatisticsList) -> Boolean = { it.type == -1 }
