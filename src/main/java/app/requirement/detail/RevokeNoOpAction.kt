/*
 * Provides a shared action that does nothing, for callers that need a () -> Unit with no effect.
 */
package app.requirement.detail

object RevokeNoOpAction : () -> Unit {
  override fun invoke() {
  }
}
