/*
 * Maps each tick of a counting stream to the time left by subtracting the tick from a total fixed
 * at construction. apply only forwards to aLong, whose Kotlin intrinsic check throws on a null
 * tick.
 */
package app.account.security;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class VerifyMailboxCountdownMapper implements Function<Long, Long> {
    public final long total;

    public VerifyMailboxCountdownMapper(long j) {
        this.total = j;
    }

    @SuppressWarnings("SpellCheckingInspection")
    public final long aLong(Long l) {
        Intrinsics.checkParameterIsNotNull(l, "aLong");

        // For total 60, ticks 0, 1 … 60 give 60, 59 … 0. Ticks above total give negative values.
        return this.total - l.longValue();
    }

    @Override
    public Long apply(Long obj) {
        return aLong(obj);
    }
}
