/*
 * Holds the immutable inputs that drive the confirm screen's text, timer, warning and slide.
 */
package app.operationdetails2

import app.currency2.Money
import java.util.Date

data class AddWithdrawConfirmSheetScreenState(
    val confirmType: ConfirmType,
    val amount: Money,
    val deadline: Date?,
    val startTime: Date?,
    val userPaymentMethodName: String,
    val peerPaymentMethodName: String,
    val peerName: String,
    val peerProfilePic: String,
    val referenceId:String,
    val isConfirmed: Boolean
) {
    /**
     * Selects the body message, the warning note, the slide drawable and the peer picture.
     */
    enum class ConfirmType {
        CONFIRM_SENT,
        CONFIRM_RECEIVED
    }
}
