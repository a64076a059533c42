/*
 * Does nothing, so the export dialog's cancel button only closes it.
 */
package app.delivery.dialog

object ExportNoopAction : () -> Unit {
    override fun invoke() {
    }
}
