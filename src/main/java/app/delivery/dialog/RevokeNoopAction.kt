/*
 * Does nothing; used as the first revoke-dialog button's action.
 */
package app.delivery.dialog

object RevokeNoopAction : () -> Unit {
    override fun invoke() {
    }
}
