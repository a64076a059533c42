/*
 * Maps each Long tick to the WelcomeFragment's retry delay minus that tick, turning an increasing
 * tick count into a countdown.
 */
package app.home.view;

public final class DurationMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final WelcomeFragment owner;

    public DurationMapper(WelcomeFragment welcomeFragment) {
        this.owner = welcomeFragment;
    }

    public final long remaining(Long aLong) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(aLong, "aLong");
        // With a retry delay of 5, ticks 0, 1 and 2 map to 5, 4 and 3.
        return WelcomeFragment.getRetryDelay(this.owner) - aLong.longValue();
    }

    @Override
    public Object apply(Object o) {
        return remaining((Long) o);
    }
}
