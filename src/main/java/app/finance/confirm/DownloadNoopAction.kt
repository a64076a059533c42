/*
 * A function object whose invoke body is empty, so calling it has no effect.
 */
package app.finance.confirm

object DownloadNoopAction : () -> Unit {
    override fun invoke() {
        // 空方法
    }
}
