package app.addwithdraw

import java.util.Date

/**
 * UI state for the add/withdraw pending screen.
 */
data class AddWithdrawPendingScreenState(
    val deadline: Date? = null,
    val title: String = "",
    val note: String = "",
    val instructionSteps: List<AddWithdrawPendingInstructionStep> = emptyList(),
    val waitingForC2C: Boolean = false,
)
