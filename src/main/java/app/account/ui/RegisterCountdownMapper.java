/*
 * Maps each Long to deadline minus it, e.g. deadline 60 gives 60 for input 0 and 0 for input 60; a
 * null input throws on unboxing.
 */
package app.account.ui;

public final class RegisterCountdownMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final long deadline;

    public RegisterCountdownMapper(long deadline) {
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
