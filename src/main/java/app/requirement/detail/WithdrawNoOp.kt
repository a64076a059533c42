package app.requirement.detail

// Empty callback
object WithdrawNoOp : () -> Unit { override fun invoke() {} }
