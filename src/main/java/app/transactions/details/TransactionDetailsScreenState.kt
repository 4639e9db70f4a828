/*
 * Holds, as one immutable value, everything a transaction-details screen shows: amounts, dates,
 * payment method, peer, status and type, flags for buttons and sheets, and the results of three
 * loads. Every property has a default, so TransactionDetailsScreenState() builds an empty state,
 * and copy(...) changes some fields while keeping the rest.
 */
package app.transactions.details

import app.cashier.state.CancelAndSendReminderBottomState
import app.currency2.Money
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.operation.details.OperationDetails
import app.operations.EnterpriseInfo
import app.operations.Payment
import java.util.Date

/**
 * Defaults mean nothing is loaded yet: empty strings, null amounts and dates, UNKNOWN type and
 * status, false flags, BottomSheetContent.None, LoadResult.Empty for each response and empty fee
 * and gain lists. isNegativeButtonFilled is the only flag that defaults to true. As a data class,
 * equality compares every property, including the untyped paymentDetails map.
 */
data class TransactionDetailsScreenState(
    val operationId: String = "",
    val title: String = "",
    val grossAmount: Money? = null,
    val netAmount: Money? = null,
    val exchangedNetAmount: Money? = null,
    val localCurrencyAmount: Money? = null,
    val deadline: Date? = null,
    val lastStatusChangedAt: Date? = null,
    val paymentMethodIcon: String = "",
    val paymentMethodName: String = "",
    val paymentMethodAlias: String = "",
    val netExchangeRate: String? = null,
    val isMine: Boolean = false,
    val operationType: TransactionType = TransactionType.UNKNOWN,
    val status: TransactionStatus = TransactionStatus.UNKNOWN,
    val hash: String = "",
    val peerName: String? = null,
    val peerLabel: String = "",
    val showPeerChatIcon: Boolean = false,
    val cancelReason: String? = null,
    val cancelAndSendReminderBottomState: CancelAndSendReminderBottomState? = null,
    val showNavigateToVirtualCardButton: Boolean = false,
    val showCashierRatingOptions: Boolean = false,
    val operationDetailsResponse: LoadResult<*> = LoadResult.Empty,
    val operationDetails: OperationDetails? = null,
    val transactionSendTitle: String = "",
    val transactionReceiveTitle: String = "",
    val drareraOrderId: String? = null,
    val blockchainTransactionId: String? = null,
    val isFromWalletCurrency: Boolean = false,
    val concept: String? = null,
    val conceptLabel: String = "",
    val enterpriseInfo: EnterpriseInfo? = null,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.None,
    val isTransactionProtectedByPlatform: Boolean = false,
    val showSendReminder: Boolean = false,
    val isNegativeButtonFilled: Boolean = true,
    val payment: Payment? = null,
    val showTimerDetailBottomContent: Boolean = false,
    val displayedFees: List<FeeLabel> = emptyList(),
    val confirmSendRequestResponse: LoadResult<*> = LoadResult.Empty,
    val cancelingSendRequestResponse: LoadResult<*> = LoadResult.Empty,
    val paymentDetails: Map<*, *>? = null,
    val isSimplifiedPayoutUsUser: Boolean = false,
    val recipient: Recipient? = null,
    val receiverId: String? = null,
    val receiverName: String? = null,
    val gains: List<AmountItem> = emptyList(),
    val externalReference: ExternalReference? = null,
    val isSendRequestCanceling: Boolean = false,
) {
    // One labelled amount; gains keeps these in list order.
    data class AmountItem(val label: String, val amount: Money)

    // reference is required, while type may be null.
    data class ExternalReference(val reference: String, val type: String?)

    // email is required; avatar may be null.
    data class Recipient(
        val email: String,
        val avatar: String?
    )

    // Label and amount of one fee; displayedFees keeps them in list order.
    data class FeeLabel(val label: String, val amount: Money)
}
