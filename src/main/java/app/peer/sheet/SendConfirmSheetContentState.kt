package app.peer.sheet

import app.currency2.Money
import java.math.BigDecimal

/** What the send confirmation sheet shows: the amount, the fee, and who receives it. */
data class SendConfirmSheetContentState(
    val amount: Money,
    val fee: BigDecimal,
    val recipient: String,
    val recipientProfilePic: String?,
)
