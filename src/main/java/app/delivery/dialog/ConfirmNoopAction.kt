/*
 * Does nothing, so the first confirm button only closes its dialog.
 */
package app.delivery.dialog

object ConfirmNoopAction : () -> Unit {
    override fun invoke() {
    }
}
