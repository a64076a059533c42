/*
 * Predicate that matches list entries whose type equals exactly -401.
 */
package app.finance.confirm

import com.torvatix.m.job.finance.PayableStatisticsVO

val LoginOutStateFilter: (PayableStatisticsVO.PayableStatisticsList) -> Boolean = { it.type == -401 }
