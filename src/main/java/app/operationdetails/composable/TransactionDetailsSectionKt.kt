package app.operationdetails.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import app.ui.operation.NetExchangeRateRow
import app.ui.operation.OperationStatusBadge
import app.ui.operation.PaymentMethodRow
import app.ui.operation.SendReceiveComponent
import app.ui.operation.TransactionFieldRow
import components.TransactionProtectedRow
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import formatting.currencyDecimals
import formatting.formatBigDecimal
import intents.IntentLauncher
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
    val context = LocalContext.current
    // Only a non-blockchain BRIDGE_PAYOUT for a US user takes this path; the same flag later picks
    // the "received to" label, shows cashier row actions, adds the gross placeholder and hides the
    // cancel reason, so changing it moves all of those together.
    val isUsUserPayout = state.isUsUser &&
        state.type == TransactionType.BRIDGE_PAYOUT &&
        !state.isBlockchain
    // The subtitle is null on every path but the pending payout with a status reason, so the
    // subtitle Text below renders only for that case.
    val (title, subtitle) = if (isUsUserPayout) {
        if (
            state.status == TransactionStatus.PENDING &&
            state.statusReason != null
        ) {
            val category = MessageCategory.OPERATION_DETAILS
            // Gross amount is preferred over net for the title argument; when both are null the
            // amount argument is an empty string, so the message still resolves.
            val amount = (state.grossAmount ?: state.netAmount)?.format() ?: ""
            // The message key is built from the status reason, so a reason "X" needs both
            // "X_TITLE" and "X_BODY" entries in the operation details category.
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
            LocalizableString(
                category = messageCatalog().operations.category,
                key = "COMMON_SUMMARY"
            ).resolve() to null
        }
    } else {
        LocalizableString(
            category = messageCatalog().operations.category,
            key = "COMMON_TITLE"
        ).resolve() to null
    }
    // Only enterprise bot counterparts get chat enabled in the counterpart row.
    val canOpenChat = state.isEnterpriseBot

    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Z.N_2.b(Modifier.verticalScroll(rememberScrollState()))
                .padding(LocalDimensions.current.medium)
        ) {
            Row {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.i().copy(color = AppColors.primaryText)
                )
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
            subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.medium
                    ),
                    color = AppColors.secondaryText
                )
            }

            OperationStatusBadge(
                modifier = Modifier.padding(
                    top = LocalDimensions.current.medium
                ),
                isBlockChain = state.isBlockchain,
                status = state.status,
                operationType = state.type
            )

            // Branch order matters: a transaction that is both a withdrawal and matches a later
            // case gets the withdraw label, and the US payout label applies only when neither
            // earlier case matched.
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
            state.enterpriseInfo?.let {
                enterpriseInfo ->
                CashierNameRow(
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    ),
                    avatar = enterpriseInfo.avatar,
                    cashierName = enterpriseInfo.name,
                    showActions = isUsUserPayout
                )
            }
            // A non-empty icon URL takes priority over the receiving account; only this variant is
            // clickable and opens payment method details.
            if (state.paymentMethodIconUrl.isNotEmpty()) {
                PaymentMethodRow(
                    modifier = Modifier
                        .padding(
                            top = LocalDimensions.current.mediumLarge
                        )
                        .clickable(onClick = onPaymentMethodClicked),
                    title = resourceState.resolve(),
                    subtitle = state.paymentMethodDescription,
                    iconUrl = state.paymentMethodIconUrl
                )
            } else {
                // The fallback row shows the account name or an empty subtitle when it is null,
                // and is always marked unverified.
                state.receivingAccount?.let {
                        receivingAccountInfo ->
                    PaymentMethodRow(
                        modifier = Modifier.padding(
                            top = LocalDimensions.current.mediumLarge
                        ),
                        title = resourceState.resolve(),
                        subtitle = receivingAccountInfo.accountName ?: "",
                        iconUrl = receivingAccountInfo.iconUrl,
                        isVerified = false
                    )
                }
            }

            // The amount is formatted with the decimal count of its own currency, so each amount
            // row follows its currency's precision.
            state.netAmount?.let { netAmount ->
                SendReceiveComponent(
                    modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                    netAmount = state.netAmountLabel,
                    sendAmount = formatBigDecimal(netAmount.amount, currencyDecimals(netAmount.currency)),
                    currency = netAmount.currency,
                    isPending = state.isPending
                )
            }

            // The gross row passes the inverse of isPending, so exactly one of the net and gross
            // rows is marked pending when both amounts are present.
            state.grossAmount?.let { grossAmount ->
                SendReceiveComponent(
                    modifier = Modifier
                        .padding(top = LocalDimensions.current.mediumLarge),
                    netAmount = state.grossAmountLabel,
                    sendAmount = formatBigDecimal(grossAmount.amount, currencyDecimals(grossAmount.currency)),
                    currency = grossAmount.currency,
                    isPending = !state.isPending
                )
            } ?: run {
                // With no gross amount, only the US payout flow shows a placeholder row; other
                // flows show no gross row at all.
                if (isUsUserPayout) {
                    // Placeholder while the gross amount is not known yet
                    TransactionFieldRow(
                        title = state.grossAmountLabel,
                        description = "$-",
                        modifier = Modifier.padding(
                            top = LocalDimensions.current.mediumLarge
                        ),
                        descriptionTextStyle = MaterialTheme.typography.h().copy(
                            fontWeight = FontWeight.Companion.e()
                        )
                    )
                }
            }

            state.localAmount?.let { localAmount ->
                TransactionFieldRow(
                    title = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "COMMON_INFO_LOCAL_CURRENCY"
                    ).resolve(),
                    description = localAmount.format(),
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            state.transactionId?.let { transactionId ->
                TransactionFieldRow(
                    title = LocalizableString(
                        category = messageCatalog().preCreation.category,
                        key = "PRE_CREATION_TRANSACTION_ID_SUBTITLE"
                    ).resolve(),
                    description = transactionId,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            state.transactionName?.let { transactionName ->
                TransactionFieldRow(
                    title = LocalizableString(
                        category = messageCatalog().preCreation.category,
                        key = "PRE_CREATION_TRANSACTION_NAME_SUBTITLE"
                    ).resolve(),
                    description = transactionName,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            state.extraAmounts.forEach { item ->
                TransactionFieldRow(
                    title = item.label,
                    description = item.amount.format(),
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            state.netExchangeRate?.let { exchangeRate ->
                NetExchangeRateRow(
                    modifier = Modifier
                        .padding(
                            top = LocalDimensions.current.mediumLarge
                        )
                        .clickable(onClick = onNetExchangeClicked),
                    exchangeRate = exchangeRate
                )
            }

            state.drareraOrderId?.let { drareraOrderID ->
                TransactionFieldRow(
                    title = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "DRARERA_ORDER_ID"
                    ).resolve(),
                    description = drareraOrderID,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // Both null and empty blockchain ids hide the row, unlike the nullable fields above
            // that show even an empty string.
            if (!state.blockchainTransactionId.isNullOrEmpty()) {
                TransactionFieldRow(
                    title = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "BLOCKCHAIN_TRANSACTION_ID"
                    ).resolve(),
                    description = state.blockchainTransactionId,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            // For US payouts the status reason already drives the title and body, so it is not
            // repeated as a cancel reason row.
            val shouldShowReasonForCancel = !isUsUserPayout
            if (shouldShowReasonForCancel) {
                // Any non-null status reason is shown raw as the description, with no lookup in a
                // message catalog.
                state.statusReason?.let { reason ->
                    TransactionFieldRow(
                        title = LocalizableString(
                            category = messageCatalog().operations.category,
                            key = "COMMON_REASON_FOR_CANCEL"
                        ).resolve(),
                        description = reason,
                        modifier = Modifier.padding(
                            top = LocalDimensions.current.mediumLarge
                        ),
                    )
                }
            }

            // The counterpart row appears only when an email is present; id, name and avatar are
            // passed as they are even if absent.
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

            // As with the blockchain id, an empty extra field value hides the row as well as a
            // null one.
            if (!state.extraFieldValue.isNullOrEmpty()) {
                TransactionFieldRow(
                    title = state.extraFieldTitle,
                    description = state.extraFieldValue,
                    modifier = Modifier.padding(
                        top = LocalDimensions.current.mediumLarge
                    )
                )
            }

            state.payment?.let { payment ->
                TransactionFieldRow(
                    title = LocalizableString(
                        category = messageCatalog().operations.category,
                        key = "PAYMENT_PURCHASE_ID"
                    ).resolve(),
                    description = payment.id,
                    modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                    onDescriptionParamsClick = onShowPayinItems
                )
            }
            // A non-null but empty collection shows nothing; otherwise only the second element of
            // the first entry is displayed.
            state.paymentChannels?.let {
                paymentChannel ->
                if(paymentChannel.isNotEmpty()) {
                    // Only the first payment rail is shown
                    val entry = remember(paymentChannel) {
                        paymentChannel.toList().firstOrNull()
                    }
                    TransactionFieldRow(
                        title = LocalizableString(
                            category = messageCatalog().virtualAccount.category,
                            key = "VIRTUAL_ACCOUNT_PAYMENT_RAIL"
                        ).resolve(),
                        description = entry?.second ?: "",
                        modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                        onDescriptionParamsClick = onShowPaymentDetails
                    )
                }
            }

            // The operation hash row is always shown; tapping the description opens transaction id
            // details while the trailing icon copies the hash to the clipboard.
            TransactionFieldRow(
                title = LocalizableString(
                    category = messageCatalog().operations.category,
                    key = "COMMON_OPERATION_HASH"
                ).resolve(),
                description = state.operationHash,
                modifier = Modifier.padding(top = LocalDimensions.current.mediumLarge),
                onDescriptionParamsClick = onTransactionIdClicked,
                onTailingIconClick = {
                    IntentLauncher.copyToClipboard(
                        context,
                        state.operationHash
                    )
                }
            )
            // The protected row is appended last, below the hash row, and only for protected
            // transactions.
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
