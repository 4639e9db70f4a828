package app.transactions.details

import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operations.OperationPaymentMethodInstance
import app.payin.PayinItem
import app.peer.sheet.SendConfirmSheetContentState

/*
 * The transaction details screen's actions, sheets and events.
 */

/** What the bottom bar's main button does. */
enum class BottomContentAction { CANCEL, REQUEST_CANCEL, CONTINUE_DECLINE_SEND_REQUEST, STOP_WAITING_FOR_DISCOUNT }

/** The sheet the screen shows over the details, if any. */
sealed class BottomSheetContent {
    object None : BottomSheetContent()
    object DeclineSendRequest : BottomSheetContent()
    object TransactionProtected : BottomSheetContent()
    data class SendConfirm(val confirmSliderState: SendConfirmSheetContentState) : BottomSheetContent()
    data class PaymentMethod(val paymentMethod: OperationPaymentMethodInstance) : BottomSheetContent()
    data class TransactionId(val operation: OperationDetails) : BottomSheetContent()
    data class Peer(val peer: OperationDetails2) : BottomSheetContent()
    data class PayinItems(val items: List<PayinItem>) : BottomSheetContent()
    data class NetExchange(val operation: OperationDetails) : BottomSheetContent()
    data class PaymentDetails(val paymentRail: String, val paymentDetails: Map<*, *>) : BottomSheetContent()
}

/** What the user did on the details screen. */
enum class TransactionDetailsEvent {
    ON_PAYMENT_METHOD_CLICK_EVENT,
    ON_TRANSACTION_ID_CLICK_EVENT,
    ON_PEER_CLICK_EVENT,
    ON_BOTTOM_SHEET_DISMISS,
    ON_TRANSACTION_PROTECTED_BY_TORRERIX,
    ON_PAYIN_ITEMS,
    ON_NET_EXCHANGE_CLICK_EVENT,
    ON_TIMER_DETAIL_CLICK_EVENT,
    ON_TIMER_DETAIL_GOT_IT_CLICK_EVENT,
    ON_SHOW_PAYMENT_DETAILS,
}
