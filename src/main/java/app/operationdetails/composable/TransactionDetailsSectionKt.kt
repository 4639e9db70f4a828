/*
 * Builds the scrolling transaction-details column from a TransactionDetailsScreenState. It first
 * derives a title and an optional subtitle, then stacks rows, most of which appear only when their
 * state value is present. The private extension properties at the end rename or derive the state
 * fields the composable reads. One flag, isUsUserPayout, is computed once and drives the title
 * text, the payment label, the cashier row's click and badge, the gross-amount placeholder and
 * whether the cancel reason row can appear. Callbacks are handed straight to rows, and the only
 * state held here is the scroll state and a remembered first payment channel.
 */
package app.operationdetails.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import catalog.messageCatalog
import categories.MessageCategory
import app.operationdetails.composable.CashierNameRow
import app.ui.operation.NetExchangeRow
import app.ui.operation.OperationStatusBadge
import app.ui.operation.PaymentMethodRow
import app.ui.operation.SendReceiveComponent
import app.ui.operation.TransactionFieldRow
import app.ui.operation.TransactionProtectedRow
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.common.formatBigDecimal
import app.common.getCurrencyDecimals
import app.intent.copyToClipboard
import localization.LocalizableString
import localization.MessageArg
import app.transactions.details.TransactionDetailsScreenState
import resolver.resolve
import theme.AppColors
import theme.LocalDimensions
import transactions.isWithdrawTransaction

/**
 * Section of transaction details.
 */
@Composable
public fun TransactionDetailsSection(
    state: TransactionDetailsScreenState,
    modifier: Modifier = Modifier,
    onTimerFinished: () -> Unit,
    onTransactionProtectedClicked: () -> Unit,
    onChatClicked: () -> Unit,
    onNetExchangeClicked: () -> Unit,
    onPaymentMethodClicked: () -> Unit,
    onTransactionIdClicked: () -> Unit,
    onPeerDetailsClicked: () -> Unit,
    onShowPayinItems: () -> Unit,
    onTimerDetailClick: () -> Unit,
    onShowPaymentDetails:()->Unit
) {
    // The context is read here, in composable scope, because the onCopy lambda of the hash row
    // runs outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // All three conditions must hold. isBlockchain is true whenever blockchainTransactionId is
    // non-empty, so a BRIDGE_PAYOUT that carries a chain id does not count. Example:
    // isSimplifiedPayoutUsUser true, BRIDGE_PAYOUT, blockchainTransactionId null gives true.
    val isUsUserPayout = state.isUsUser &&
        state.type == TransactionType.BRIDGE_PAYOUT &&
        !state.isBlockchain
    // The subtitle is non-null only in the pending-with-reason branch; every other branch pairs
    // its title with null, so the subtitle Text is skipped.
    val (title, subtitle) = if (isUsUserPayout) {
        // This branch needs both a PENDING status and a non-null cancelReason (read as
        // statusReason); a pending payout without a reason falls through to COMMON_SUMMARY.
        if (
            state.status == TransactionStatus.PENDING &&
            state.statusReason != null
        ) {
            // Both message keys are the reason string plus a suffix, so a reason of "LIMIT" looks
            // up "LIMIT_TITLE" and "LIMIT_BODY" in the OPERATION_DETAILS category.
            val category = MessageCategory.OPERATION_DETAILS
            // The gross amount is preferred over the net amount. If both are null, an empty string
            // is passed as the amount argument to the title.
            val amount = (state.grossAmount ?: state.netAmount)?.format() ?: ""
            LocalizableString(
                category = category,
                key = "${state.statusReason}_TITLE",
                args = mapOf(
                    "amount" to MessageArg.Literal(amount),
                    "paymentMethod" to MessageArg.Literal(state.paymentMethodName)
                )
            ).resolve() to LocalizableString(
                category = category,
                key = "${state.statusReason}_BODY"
            ).resolve()
        } else {
            // US payouts that are not pending, or that have no reason, show the summary text with
            // no subtitle.
            LocalizableString(
                category = messageCatalog().operations.category,
                key = "COMMON_SUMMARY"
            ).resolve() to null
        }
    } else {
        // Every non-US-payout transaction gets the common title with no subtitle.
        LocalizableString(
            category = messageCatalog().operations.category,
            key = "COMMON_TITLE"
        ).resolve() to null
    }
    // This is true exactly when enterpriseInfo is present, the same condition that shows the
    // cashier row below.
    val canOpenChat = state.isEnterpriseBot

    Box(
        modifier = modifier
    ) {
        // Scroll is applied before the paddings, so the navigation-bar inset and the medium
        // padding sit inside the scrolled content rather than around the viewport.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding()
                .padding(LocalDimensions.current.medium)
        ) {
            // The title takes weight 1f, so the chip keeps its own width at the row's end and the
            // title wraps instead.
            Row {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge.copy(color = AppColors.primaryText)
                )
                // The status chip appears only when a deadline exists. The timer callbacks are
                // forwarded unchanged and are never invoked here.
                state.timerEndDate?.let {
                    endDate ->
                    OperationStatusChip(
                        endDate = endDate,
                        startDate = state.timerStartDate,
                        size = ButtonSize.SMALL,
                        onTimerFinished = onTimerFinished,
                        onTimerDetailClick = onTimerDetailClick
                    )
                }
            }
            // This shows only the body text resolved for pending US payouts that have a reason.
            subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.medium
                    ),
                    color = AppColors.secondaryText
                )
            }

            // The status badge is always shown, whatever the type or status.
            OperationStatusBadge(
                modifier = Modifier.padding(
                    top = LocalDimensions.current.medium
                ),
                isMaker = state.isMine,
                status = state.status,
                operationType = state.type
            )

            // The first matching branch wins. A type that passes the withdraw or direct-sell test
            // gets WITHDRAW_USING even if it is also VIRTUAL_ACCOUNT_ADD or a US payout. The label
            // is kept unresolved and is resolved separately by each row that uses it.
            val resourceState = when {
                isWithdrawTransaction(state.type, state.isBlockchain) ||
                    (state.type.isSell && state.type.isDirect) -> {
                    LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "WITHDRAW_USING"
                    )
                }

                state.type == TransactionType.VIRTUAL_ACCOUNT_ADD -> {
                    LocalizableString(
                        category = messageCatalog().cashier.category,
                        key = "TYPE_VIRTUAL_ACCOUNT_ADD"
                    )
                }

                isUsUserPayout -> {
                    LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "US_USER_PAYOUT_RECEIVED_TO"
                    )
                }

                else -> {
                    LocalizableString(
                        category = messageCatalog().cashier.category,
                        key = "ADD_FUNDS_PAYMENT_METHOD_TITLE"
                    )
                }
            }
            // The cashier row needs enterpriseInfo. Only US payouts make it clickable and show the
            // chat badge; otherwise onChatClicked is still passed but the row is not clickable.
            state.enterpriseInfo?.let {
                enterpriseInfo ->
                CashierNameRow(
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    ),
                    operationId = state.operationId,
                    cashierLabel = resourceState.resolve(),
                    cashierName = enterpriseInfo.name,
                    isClickable = isUsUserPayout,
                    showChatBadge = isUsUserPayout,
                    onChatClicked = onChatClicked
                )
            }
            // A non-empty icon URL selects the clickable payment-method row with the alias-or-name
            // description. Otherwise the recipient, if any, is shown without a click handler or
            // configure option.
            if (state.paymentMethodIconUrl.isNotEmpty()) {
                PaymentMethodRow(
                    modifier = Modifier
                        .padding(
                            top = LocalDimensions.current.mediumLarge
                        )
                        .clickable(onClick = onPaymentMethodClicked),
                    title = resourceState.resolve(),
                    paymentMethodName = state.paymentMethodDescription,
                    paymentMethodIcon = state.paymentMethodIconUrl
                )
            } else {
                // The recipient row uses the recipient email as its text, and a null avatar
                // becomes an empty icon string.
                state.receivingAccount?.let {
                        receivingAccountInfo ->
                    PaymentMethodRow(
                        modifier = Modifier.padding(
                            top = LocalDimensions.current.mediumLarge
                        ),
                        title = resourceState.resolve(),
                        paymentMethodName = receivingAccountInfo.email,
                        paymentMethodIcon = receivingAccountInfo.avatar ?: "",
                        showConfigure = false
                    )
                }
            }

            // The amount is formatted with the decimal count for its own currency, so net and
            // gross can differ in precision when their currencies differ.
            state.netAmount?.let { netAmount ->
                SendReceiveComponent(
                    modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                    subtitle = state.netAmountLabel,
                    value = formatBigDecimal(netAmount.amount, getCurrencyDecimals(netAmount.currency)),
                    currency = netAmount.currency
                )
            }

            // The gross row follows the net row when both amounts are present.
            state.grossAmount?.let { grossAmount ->
                SendReceiveComponent(
                    modifier = Modifier
                        .padding(top = LocalDimensions.current.mediumLarge),
                    subtitle = state.grossAmountLabel,
                    value = formatBigDecimal(grossAmount.amount, getCurrencyDecimals(grossAmount.currency)),
                    currency = grossAmount.currency
                )
            } ?: run {
                // When the gross amount is null, only US payouts get a placeholder row; other
                // types show nothing in this position.
                if (isUsUserPayout) {
                    // Placeholder while the gross amount is not known yet
                    TransactionFieldRow(
                        label = state.grossAmountLabel,
                        value = "$-",
                        modifier = Modifier.padding(
                            top = LocalDimensions.current.mediumLarge
                        ),
                        textStyle = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }

            // The local-currency row is shown only when localCurrencyAmount is set and uses that
            // amount's own format().
            state.localAmount?.let { localAmount ->
                TransactionFieldRow(
                    label = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "COMMON_INFO_LOCAL_CURRENCY"
                    ).resolve(),
                    value = localAmount.format(),
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // The value is externalReference.reference, so the row disappears when there is no
            // external reference or its reference is null.
            state.transactionId?.let { transactionId ->
                TransactionFieldRow(
                    label = LocalizableString(
                        category = messageCatalog().preCreation.category,
                        key = "PRE_CREATION_TRANSACTION_ID_SUBTITLE"
                    ).resolve(),
                    value = transactionId,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // The value comes from externalReference.type, under the transaction-name label.
            state.transactionName?.let { transactionName ->
                TransactionFieldRow(
                    label = LocalizableString(
                        category = messageCatalog().preCreation.category,
                        key = "PRE_CREATION_TRANSACTION_NAME_SUBTITLE"
                    ).resolve(),
                    value = transactionName,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // One row is added per gains entry, in list order; an empty list adds nothing.
            state.extraAmounts.forEach { item ->
                TransactionFieldRow(
                    label = item.label,
                    value = item.amount.format(),
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // The whole exchange-rate row is clickable and calls onNetExchangeClicked.
            state.netExchangeRate?.let { exchangeRate ->
                NetExchangeRow(
                    modifier = Modifier
                        .padding(
                            top = LocalDimensions.current.mediumLarge
                        )
                        .clickable(onClick = onNetExchangeClicked),
                    netExchangeRate = exchangeRate
                )
            }

            // This value is read directly from the state, not through the extension properties
            // below.
            state.drareraOrderId?.let { drareraOrderID ->
                TransactionFieldRow(
                    label = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "DRARERA_ORDER_ID"
                    ).resolve(),
                    value = drareraOrderID,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // Null and empty strings are both skipped, matching the isBlockchain test used for
            // isUsUserPayout.
            if (!state.blockchainTransactionId.isNullOrEmpty()) {
                TransactionFieldRow(
                    label = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "BLOCKCHAIN_TRANSACTION_ID"
                    ).resolve(),
                    value = state.blockchainTransactionId,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // US payouts never get this row. For them the reason only selects the title and body
            // keys in the pending case.
            val shouldShowReasonForCancel = !isUsUserPayout
            if (shouldShowReasonForCancel) {
                // The raw reason string is shown as the value, without localization.
                state.statusReason?.let { reason ->
                    TransactionFieldRow(
                        label = LocalizableString(
                            category = messageCatalog().operations.category,
                            key = "COMMON_REASON_FOR_CANCEL"
                        ).resolve(),
                        value = reason,
                        modifier = Modifier.padding(
                            top = LocalDimensions.current.mediumLarge
                        ),
                    )
                }
            }

            // The row appears when either the recipient email or peerName exists, because
            // counterpartEmail falls back to peerName. canOpenChat is passed as isEnterpriseBot.
            state.counterpartEmail?.let { counteragentEmail ->
                CounterpartDetailsRow(
                    modifier = Modifier
                        .padding(top = LocalDimensions.current.mediumLarge),
                    counterAgentId = state.counterpartId,
                    counteragentName = state.counterpartName,
                    counterAgentEmail = counteragentEmail,
                    avatar = state.counterpartAvatar,
                    isEnterpriseBot = canOpenChat,
                    onChatClicked = onChatClicked,
                    onSendReceiveClick = onPeerDetailsClicked
                )
            }

            // orEmpty only satisfies the non-null parameter, since emptiness was already ruled out
            // above.
            if (!state.extraFieldValue.isNullOrEmpty()) {
                TransactionFieldRow(
                    label = state.extraFieldTitle,
                    value = state.extraFieldValue.orEmpty(),
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // The purchase id row opens the pay-in items via onShowPayinItems.
            state.payment?.let { payment ->
                TransactionFieldRow(
                    label = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "PAYMENT_PURCHASE_ID"
                    ).resolve(),
                    value = payment.id,
                    modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                    onClick = onShowPayinItems
                )
            }
            // A null or empty channel map adds no row.
            state.paymentChannels?.let {
                paymentChannel ->
                if(paymentChannel.isNotEmpty()) {
                    // Only the first payment rail is shown
                    val entry = remember(paymentChannel) {
                        // associate builds an insertion-ordered map, so "first" follows the order
                        // of the paymentDetails entries. The pair is remembered per map value, so
                        // it is recomputed only when the map changes.
                        paymentChannel.toList().firstOrNull()
                    }
                    // The row shows only the first channel's value, never its key, and tapping it
                    // calls onShowPaymentDetails.
                    TransactionFieldRow(
                        label = LocalizableString(
                            category = messageCatalog().virtualAccount.category,
                            key = "VIRTUAL_ACCOUNT_PAYMENT_RAIL"
                        ).resolve(),
                        value = entry?.second ?: "",
                        modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                        onClick = onShowPaymentDetails
                    )
                }
            }

            // The hash row is always shown. Tapping calls onTransactionIdClicked, while the copy
            // action writes the hash to the clipboard through the captured context.
            TransactionFieldRow(
                label = LocalizableString(
                    category = messageCatalog().operations.category,
                    key = "COMMON_OPERATION_HASH"
                ).resolve(),
                value = state.operationHash,
                modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                onClick = onTransactionIdClicked,
                onCopy = {
                    context.copyToClipboard(state.operationHash)
                }
            )
            // The protected row appears only when the platform protection flag is set, and tapping
            // it forwards to onTransactionProtectedClicked.
            if (state.isProtected) {
                TransactionProtectedRow(
                    modifier = Modifier
                        .padding(top = LocalDimensions.current.mediumLarge)
                        .clickable(onClick = { onTransactionProtectedClicked() })
                )
            }
        }
    }
}

// The section reads the screen state under these names.
private val TransactionDetailsScreenState.type get() = operationType
/**
 * Any non-empty chain transaction id marks the transaction as blockchain, and this feeds
 * isUsUserPayout.
 */
private val TransactionDetailsScreenState.isBlockchain get() = !blockchainTransactionId.isNullOrEmpty()
private val TransactionDetailsScreenState.isUsUser get() = isSimplifiedPayoutUsUser
private val TransactionDetailsScreenState.statusReason get() = cancelReason
private val TransactionDetailsScreenState.timerEndDate get() = deadline
private val TransactionDetailsScreenState.timerStartDate get() = lastStatusChangedAt
private val TransactionDetailsScreenState.isEnterpriseBot get() = enterpriseInfo != null
private val TransactionDetailsScreenState.paymentMethodIconUrl get() = paymentMethodIcon
/**
 * The alias wins unless it is the empty string, in which case the plain method name is shown.
 */
private val TransactionDetailsScreenState.paymentMethodDescription get() = paymentMethodAlias.ifEmpty { paymentMethodName }
private val TransactionDetailsScreenState.receivingAccount get() = recipient
private val TransactionDetailsScreenState.netAmountLabel get() = transactionReceiveTitle
private val TransactionDetailsScreenState.grossAmountLabel get() = transactionSendTitle
private val TransactionDetailsScreenState.localAmount get() = localCurrencyAmount
private val TransactionDetailsScreenState.transactionId get() = externalReference?.reference
private val TransactionDetailsScreenState.transactionName get() = externalReference?.type
private val TransactionDetailsScreenState.extraAmounts get() = gains
private val TransactionDetailsScreenState.extraFieldTitle get() = conceptLabel
private val TransactionDetailsScreenState.extraFieldValue get() = concept
/**
 * The recipient email is preferred and peerName is the fallback, so a transaction with only a peer
 * name still shows the counterpart row.
 */
private val TransactionDetailsScreenState.counterpartEmail get() = recipient?.email ?: peerName
private val TransactionDetailsScreenState.counterpartId get() = receiverId
/**
 * The name order is the reverse of the email fallback: peerName first, then receiverName. With
 * only peerName set, it fills both the name and the email slot.
 */
private val TransactionDetailsScreenState.counterpartName get() = peerName ?: receiverName
private val TransactionDetailsScreenState.counterpartAvatar get() = recipient?.avatar
/**
 * Keys and values are stringified, and a null paymentDetails yields null. If two keys stringify
 * alike, the later entry overwrites the earlier one.
 */
private val TransactionDetailsScreenState.paymentChannels: Map<String, String>?
    get() = paymentDetails?.entries?.associate { (key, value) -> key.toString() to value.toString() }
private val TransactionDetailsScreenState.operationHash get() = hash
private val TransactionDetailsScreenState.isProtected get() = isTransactionProtectedByPlatform
