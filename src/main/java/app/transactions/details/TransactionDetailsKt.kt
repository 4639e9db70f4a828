/*
 * Extension builders that fill a TransactionDetailsScreenState from operation details, each
 * returning a modified copy so calls can be chained without changing the original.
 * withOperationDetails sets the shared header fields (status, type, titles, isFromWalletCurrency),
 * and later builders read these back from the receiver. withSendDetails branches on the stored
 * status, withP2pDetails picks its peer label from the stored isFromWalletCurrency, and
 * withPayoutDetails keeps the existing titles and exchange rate unless it overrides them. So
 * withOperationDetails, and withNetExchangeRate where used, need to run before those builders.
 * Every label is looked up in the localized string tables at the moment the builder runs.
 */
package app.transactions.details

import formatting.toDecimalPlaces
import localization.LocalizableString
import localization.getString
import localization.requestLocalizedMessage
import app.currency2.Currency
import money.toMoney
import app.operation.details.BlockchainOperationDetails
import app.operation.details.DescribedDetails
import app.operation.details.ExternalOperationDetails
import app.operation.details.GrossAmountOperationDetails
import app.operation.details.NetAmountOperationDetails
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operation.details.PaymentOperationDetails
import app.operation.details.PayoutOperationDetails
import app.operation.details.SendOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import app.cashier.state.CancelAndSendReminderBottomState
import app.transaction.summary.transactionHeader
import app.operations.cashbackAmount
import app.operations.isInProgress
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import translation.localize
import java.math.BigDecimal
import kotlin.text.isNullOrEmpty

/**
 * Copies the operation's top-level facts into the state; cancelReason takes the action success
 * text as given, and isFromWalletCurrency is true for sell-type operations.
 */
fun TransactionDetailsScreenState.withOperationDetails(
    operationDetails: OperationDetails,
    operationDetailsActionSuccess: String?,
    cancelAndSendReminderBottomState: CancelAndSendReminderBottomState?,
    transactionSendTitle: String,
    transactionReceiveTitle: String,
): TransactionDetailsScreenState =
    copy(
        title = operationDetails.operation.transactionHeader(),
        lastStatusChangedAt = operationDetails.operation.updatedAt,
        isMine = operationDetails.operation.isMine,
        operationType = operationDetails.operation.operationType,
        status = operationDetails.operation.status,
        hash = operationDetails.operation.hash,
        cancelReason = operationDetailsActionSuccess,
        cancelAndSendReminderBottomState = cancelAndSendReminderBottomState,
        transactionSendTitle = transactionSendTitle,
        transactionReceiveTitle = transactionReceiveTitle,
        isFromWalletCurrency = operationDetails.operation.operationType.isSell,
    )

/**
 * Fills the peer, note and cashback rows for a send; it reads this.status, so withOperationDetails
 * must already have set the status.
 */
fun TransactionDetailsScreenState.withSendDetails(
    sendOperationDetails: SendOperationDetails
): TransactionDetailsScreenState {
    // Despite its name this holds the operation's isMine flag, and it decides both whether
    // cashback applies and which peer label is shown.
    val hasCashbackEnabled = sendOperationDetails.operation.isMine
    val operationType = sendOperationDetails.operation.operationType
    // A missing gross amount falls back to one USD, so the percentage below still has a divisor.
    val moneyAmount =
        sendOperationDetails.grossAmount ?: BigDecimal.ONE.toMoney(Currency.usd)
    // Cashback counts only for my own SEND or for a SEND_REQUEST that is not mine; every other
    // case, and a null cashback, gives zero.
    val cashbackAmount =
        if ((operationType == TransactionType.SEND && hasCashbackEnabled)
            || (operationType == TransactionType.SEND_REQUEST && !hasCashbackEnabled)
        )
            sendOperationDetails.operation.cashbackAmount() ?: BigDecimal.ZERO
        else BigDecimal.ZERO
    // Cashback as a percent of the gross amount, rounded to two places: 0.50 cashback on 25.00
    // gross gives 0.02 × 100 = 2.
    val cashbackPercentage =
        (cashbackAmount.toDouble() / moneyAmount.amount.toDouble() * 100).toDecimalPlaces(2, locale = null)
    val cashbackMessage =
        getString().transactions.cashbackResult(cashbackPercentage).localize()
    // The cashback is always tagged USD, whatever currency the gross amount has.
    val moneyCashback = cashbackAmount.toMoney(Currency.usd)
    // Filtering on a positive amount leaves gains empty when there is no cashback, so no zero row
    // is shown.
    val gainsListData =
        listOf(TransactionDetailsScreenState.AmountItem(cashbackMessage, moneyCashback))
            .filter { it.amount.amount > BigDecimal.ZERO }

    val peerName = sendOperationDetails.counterpart
    // For a SEND_REQUEST that is still CREATED or PENDING, a mine operation shows the recipient
    // email label; for a COMPLETED SEND_REQUEST it shows the sender email label; any other case
    // shows SEND_TO_LABEL when mine. When not mine, both request states use SEND_TO_LABEL and
    // everything else uses the peer table header.
    val attr = if (operationType == TransactionType.SEND_REQUEST && (status == TransactionStatus.CREATED || status == TransactionStatus.PENDING)) {
        if (hasCashbackEnabled) LocalizableString(
            getString().user.messages, "SEND_REQUEST_RECIPIENT_EMAIL"
        ) else LocalizableString(
            getString().transactions.messages, "SEND_TO_LABEL"
        )
    } else {
        if (operationType == TransactionType.SEND_REQUEST && status == TransactionStatus.COMPLETED) {
            if (hasCashbackEnabled) LocalizableString(
                getString().user.messages, "SEND_SENDER_EMAIL"
            ) else LocalizableString(
                getString().transactions.messages, "SEND_TO_LABEL"
            )
        } else {
            if (hasCashbackEnabled) LocalizableString(
                getString().transactions.messages, "SEND_TO_LABEL"
            ) else LocalizableString(
                getString().table.messages, "TABLE_HEADER_PEER"
            )
        }
    }.localize()

    val notes = sendOperationDetails.message
    val note = LocalizableString(
        getString().transactions.messages, "NOTES"
    )

    // The chat icon stays hidden for sends, unlike the peer-to-peer view.
    return copy(
        peerName = peerName,
        peerLabel = attr,
        showPeerChatIcon = false,
        concept = notes,
        conceptLabel = note.localize(),
        gains = gainsListData,
    )
}

/**
 * Marks the transaction as platform-protected and adds a row only for each bank field that is
 * present; buildMap keeps insertion order, so rows appear as rail, sender name, routing number,
 * note.
 */
fun TransactionDetailsScreenState.withVirtualAccountAddDetails(
    virtualAccountAddOperationDetails: VirtualAccountAddOperationDetails
): TransactionDetailsScreenState = copy(
    isTransactionProtectedByPlatform = true,
    paymentDetails = buildMap {
        virtualAccountAddOperationDetails.paymentRail?.let { paymentRail ->
            put(LocalizableString(
                getString().user.messages, "PAYMENT_RAIL"
            ).localize(), paymentRail)
        }
        virtualAccountAddOperationDetails.senderName?.let { senderName ->
            put(LocalizableString(
                getString().user.messages, "SENDER_NAME"
            ).localize(), senderName)
        }
        virtualAccountAddOperationDetails.senderRoutingNumber?.let { senderRoutingAccountNumber ->
            put(LocalizableString(
                getString().user.messages, "SENDER_ROUTING_NUMBER"
            ).localize(), senderRoutingAccountNumber)
        }
        virtualAccountAddOperationDetails.description?.let { details ->
            put(LocalizableString(
                getString().user.messages, "NOTE"
            ).localize(), details)
        }
    },
)

/**
 * Recipient is null when there is no email, and the same email is also used as the receiver name.
 */
fun TransactionDetailsScreenState.withReceiverDetails(
    hasReceiverOperationDetails: PayoutOperationDetails,
): TransactionDetailsScreenState =
    copy(
        recipient = hasReceiverOperationDetails.recipientEmail?.let {
            TransactionDetailsScreenState.Recipient(it, hasReceiverOperationDetails.recipientAvatar)
        },
        receiverName = hasReceiverOperationDetails.recipientEmail,
    )

fun TransactionDetailsScreenState.withGrossAmount(
    hasGrossAmountOperation: GrossAmountOperationDetails
): TransactionDetailsScreenState =
    copy(grossAmount = hasGrossAmountOperation.grossAmount)

fun TransactionDetailsScreenState.withNetAmount(
    hasNetAmountOperation: NetAmountOperationDetails
): TransactionDetailsScreenState =
    copy(netAmount = hasNetAmountOperation.netAmount)

fun TransactionDetailsScreenState.withBlockchainTransactionId(
    hasBlockchainTransactionIdOperation: BlockchainOperationDetails
): TransactionDetailsScreenState =
    copy(
        blockchainTransactionId = hasBlockchainTransactionIdOperation.blockchainTxId,
    )

/**
 * toPlainString keeps the rate out of scientific notation; the field becomes null when there is no
 * display rate or no rate.
 */
fun TransactionDetailsScreenState.withNetExchangeRate(
    netExchangeRateOperation: OperationDetails2
): TransactionDetailsScreenState =
    copy(netExchangeRate = netExchangeRateOperation.displayRate?.rate?.toPlainString())

fun TransactionDetailsScreenState.withCurrentUserPaymentMethod(
    hasCurrentUserPaymentMethodInstanceOperation: DescribedDetails,
): TransactionDetailsScreenState {
    // providerName is localized from the category tag, with the alias or an empty string as the
    // second argument. The alias shown is the instance's own alias unless it is null or empty, and
    // otherwise falls back to providerName, including when there is no instance.
    val paymentMethodInstance = hasCurrentUserPaymentMethodInstanceOperation.paymentMethodInstance
    val providerName = requestLocalizedMessage(
        paymentMethodInstance?.version?.categoryTranslationTag, paymentMethodInstance?.alias ?: "")
    val alias = paymentMethodInstance?.let {
        it.alias.takeUnless { n -> n.isNullOrEmpty() } ?: providerName
    } ?: providerName

    return copy(
        paymentMethodName = providerName,
        paymentMethodAlias = alias,
    )
}

/**
 * Name and alias both show the same localized operation name, and the external order id is copied
 * across.
 */
fun TransactionDetailsScreenState.withDrareraDirectDetails(
    drareraDirectOperationDetails: ExternalOperationDetails
): TransactionDetailsScreenState {
    val providerNameDrarera = requestLocalizedMessage(
        drareraDirectOperationDetails.operationName)
    return copy(
        paymentMethodName = providerNameDrarera,
        paymentMethodAlias = providerNameDrarera,
        drareraOrderId = drareraDirectOperationDetails.drareraId
    )
}

/**
 * peerLabel reads the isFromWalletCurrency already in the state, not the value assigned in this
 * same copy; both come from operationType.isSell, so they match when withOperationDetails ran for
 * this operation. Rating options appear only once the operation is COMPLETED.
 */
fun TransactionDetailsScreenState.withP2pDetails(
    p2pOperationDetails: OperationDetails2
): TransactionDetailsScreenState =
    copy(
        deadline = p2pOperationDetails.timeToLive?.deadline,
        peerName = p2pOperationDetails.peerInformation?.name,
        peerLabel = if (isFromWalletCurrency) LocalizableString(
            getString().user.messages, "CASHIER_NAME_LABEL"
        ).localize() else LocalizableString(
            getString().table.messages, "TABLE_HEADER_PEER"
        ).localize(),
        showPeerChatIcon = true,
        showCashierRatingOptions = p2pOperationDetails.operation.status == TransactionStatus.COMPLETED,
        isFromWalletCurrency = p2pOperationDetails.operation.operationType.isSell,
        isTransactionProtectedByPlatform = true,
    )

/**
 * Here hasCashbackEnabled is a flag passed in by the caller, not the operation's isMine.
 */
fun TransactionDetailsScreenState.withPayoutDetails(
    payoutOperationDetails: PayoutOperationDetails,
    hasCashbackEnabled: Boolean
): TransactionDetailsScreenState {
    // The two-email view applies only when the flag is set, the operation is a BRIDGE_PAYOUT and
    // it is not mine; in every other case the existing net amount, titles and rate are kept.
    val shouldDisplayAs2EmailPayout = hasCashbackEnabled && payoutOperationDetails.operation.operationType == TransactionType.BRIDGE_PAYOUT && !payoutOperationDetails.operation.isMine
    // With the flag on and a COMPLETED status, a missing currency falls back to USD; otherwise it
    // stays null when absent, which sets netAmount and netExchangeRate to null in the two-email
    // view.
    val targetCurrency =
        if (hasCashbackEnabled && payoutOperationDetails.operation.status == TransactionStatus.COMPLETED) payoutOperationDetails.currency
            ?: Currency.usd
        else payoutOperationDetails.currency

    // In the two-email view the net amount keeps its number but takes the target currency, and the
    // rate line pairs one USD with one unit of that currency. The external reference is set only
    // when the reference is not blank.
    return copy(
        concept = payoutOperationDetails.concept,
        conceptLabel = LocalizableString(
            getString().payouts.messages, "SINGLE_PAYOUT_NOTE_LABEL"
        ).localize(),
        enterpriseInfo = payoutOperationDetails.enterpriseInfo,
        netAmount =
            if (shouldDisplayAs2EmailPayout)
                targetCurrency?.let { currency -> payoutOperationDetails.netAmount?.copy(currency = currency) }
            else payoutOperationDetails.netAmount,
        transactionSendTitle = if (shouldDisplayAs2EmailPayout) LocalizableString(
            getString().operationTypes.messages, "TYPE_PAYOUT"
        ).localize() else transactionSendTitle,
        transactionReceiveTitle =
            if (shouldDisplayAs2EmailPayout) {
                // While the payout is in progress the receive title speaks of a future amount;
                // after that it uses the send-taker type label.
                if (payoutOperationDetails.operation.status.isInProgress()) LocalizableString(
                    getString().summary.messages, "YOU_WILL_RECEIVE"
                ).localize() else LocalizableString(
                    getString().operationTypes.messages, "TYPE_SEND_TAKER"
                ).localize()
            } else transactionReceiveTitle,
        netExchangeRate =
            if (shouldDisplayAs2EmailPayout)
                targetCurrency?.let { currency ->
                    "${
                        Currency.usd.formatAmount(BigDecimal.ONE)
                    } = ${currency.formatAmount(BigDecimal.ONE)}"
                }
            else netExchangeRate,
        externalReference = payoutOperationDetails.reference
            ?.takeIf { it.isNotBlank() }
            ?.let { reference ->
                TransactionDetailsScreenState.ExternalReference(reference, payoutOperationDetails.referenceType)
            },
    )
}

/**
 * Uses the same note label as payouts and puts the payment's partner in enterpriseInfo.
 */
fun TransactionDetailsScreenState.withPaymentDetails(
    paymentOperationDetails: PaymentOperationDetails
): TransactionDetailsScreenState =
    copy(
        grossAmount = paymentOperationDetails.grossAmount,
        concept = paymentOperationDetails.payment.description,
        conceptLabel = LocalizableString(
            getString().payouts.messages, "SINGLE_PAYOUT_NOTE_LABEL"
        ).localize(),
        enterpriseInfo = paymentOperationDetails.payment.partner,
        payment = paymentOperationDetails.payment,
    )
