/*
 * A function object whose invoke body is empty, used as the cancel dialog's close-only action.
 */
package app.finance.confirm

object CancelNoopAction : () -> Unit {
    override fun invoke() {
        // 空方法
    }
}
