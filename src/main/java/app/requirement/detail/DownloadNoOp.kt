/*
 * Action that does nothing, used for the download dialog's cancel button.
 */
package app.requirement.detail

object DownloadNoOp : () -> Unit { override fun invoke() {} }
