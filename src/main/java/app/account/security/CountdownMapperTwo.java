/*
 * RxJava mapping function that turns an elapsed tick count into the number of seconds left, for a
 * resend-code countdown.
 */
package app.account.security;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownMapperTwo implements Function<Long, Long> {
    public final long totalSeconds;

    public CountdownMapperTwo(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    // Turns the elapsed tick count into the seconds still left.
    public final long remaining(Long aLong) {
        Intrinsics.checkParameterIsNotNull(aLong, "aLong");
        // With totalSeconds 60 and input 5 the result is 55, and input 60 gives 0.
        return this.totalSeconds - aLong;
    }

    @Override
    public Long apply(Long o) {
        return remaining(o);
    }
}
