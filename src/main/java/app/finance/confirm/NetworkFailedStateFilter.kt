/*
 * Predicate that matches list entries whose type equals exactly -504.
 */
package app.finance.confirm

import com.torvatix.m.job.finance.PayableStatisticsVO

val NetworkFailedStateFilter: (PayableStatisticsVO.PayableStatisticsList) -> Boolean = { it.type == -504 }
