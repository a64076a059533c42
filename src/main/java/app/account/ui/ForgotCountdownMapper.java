/*
 * Maps each incoming Long to deadline minus that value, so with deadline 60 an input of 0 gives 60
 * and 59 gives 1; a null input throws on unboxing.
 */
package app.account.ui;

public final class ForgotCountdownMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final long deadline;

    public ForgotCountdownMapper(long deadline) {
        this.deadline = deadline;
    }

    public final long remainingTime(Long aLong) {
        return this.deadline - aLong;
    }

    @Override
    public Object apply(Object value) {
        return this.remainingTime((Long) value);
    }
}
