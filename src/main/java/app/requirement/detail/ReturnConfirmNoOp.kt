package app.requirement.detail

// Empty action callback
object ReturnConfirmNoOp : () -> Unit { override fun invoke() {} }
