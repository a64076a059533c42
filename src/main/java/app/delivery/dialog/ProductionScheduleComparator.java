/*
 * Orders production schedule entries by ascending idx, with a null idx sorting before any value.
 * Every compared element must be a ProductionScheduleList, or the cast throws.
 */
package app.delivery.dialog;

import com.torvatix.m.job.DeliveryPlanVO;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProductionScheduleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((DeliveryPlanVO.ProductionScheduleList) t).getIdx(), ((DeliveryPlanVO.ProductionScheduleList) t2).getIdx());
    }
}
