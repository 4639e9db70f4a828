package app.addwithdraw

/**
 * A single instruction step shown on the add/withdraw pending screen.
 */
data class AddWithdrawPendingInstructionStep(
    val lottieRes: Int,
    val description: String,
)
