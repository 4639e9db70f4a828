/*
 * Renders one activity-list row for an ActivityItem, and also supplies a lazily built sample item.
 * The row puts a status badge above a horizontal line. That line holds optional images, a text
 * column that stretches to fill free width, and a right-aligned amounts column. When
 * FeatureFlags.isEnabled() returns true, the row leaves out the images, secondary label,
 * counterparty name, local amount and chat badge, so only the badge, main label and wallet amount
 * remain. Tapping the chat badge sends the item's id to onOpenChat through notifyOpenChat.
 */
package app.activity3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.activity.ActivityItem
import app.common.parseDate
import app.config.FeatureFlags
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.domain.enums.TransactionType2
import app.operationdetails.composable.ChatBadgeWithMessagesUpdate
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.transaction.label.getCounterpartyName
import app.transaction.label.getSecondaryLabel
import app.transaction.label.toTransactionLabel
import app.ui.operation.OperationStatusBadge
import localization.resolved

/**
 * The item is built on first access and then shared, so every AppActivityItem() call returns the
 * same instance. If either sample date fails to parse, requireNotNull throws
 * IllegalArgumentException at that first access.
 */
private val sampleActivityItem: ActivityItem by lazy { buildSampleActivityItem() }

fun AppActivityItem(): ActivityItem = sampleActivityItem

/**
 * Only the item's id reaches the caller, not the whole item.
 */
private fun notifyOpenChat(onOpenChat: (id: String) -> Unit, activityItem: ActivityItem) {
    onOpenChat.invoke(activityItem.id)
}

@Composable
fun OperationItemComponent(
    activityItem: ActivityItem,
    onOpenChat: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.small)
    ) {
        OperationStatusBadge(
            isMaker = activityItem.isMine,
            status = activityItem.status,
            operationType = activityItem.operationType
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensions.small)
        ) {
            // The same flag is checked three times in this row, and each check hides its part of
            // the content when the flag is on.
            if (!FeatureFlags.isEnabled()) {
                OperationItemImagesComponent(activityItem = activityItem)
            }
            // weight(1f) gives this column whatever width the images and the amounts column leave.
            // Long labels are then cut to one line instead of pushing the amounts off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensions.default)
            ) {
                // The label is built once per activityItem and reused until a different or unequal
                // item is passed, but resolving it still runs on every recomposition.
                Text(
                    text = remember(activityItem) { activityItem.toTransactionLabel() }.resolved(),
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = AppTypography.body
                )
                if (!FeatureFlags.isEnabled()) {
                    // A null secondary label becomes an empty string. The check below then skips
                    // the Text, so no blank line takes up a spacedBy gap.
                    val secondaryLabel = remember(activityItem) {
                        activityItem.getSecondaryLabel()?.resolved() ?: ""
                    }

                    if (secondaryLabel.isNotEmpty()) {
                        Text(
                            text = secondaryLabel,
                            color = AppTypographyTokens.textColor,
                            maxLines = 1,
                            style = AppTypography.body,
                        )
                    }
                    Text(
                        text = activityItem.getCounterpartyName().resolved(),
                        color = AppTypographyTokens.textColor,
                        maxLines = 1,
                        style = AppTypography.body
                    )
                }
            }

            // This column has no weight and takes its content's width, and its end alignment lines
            // the amounts up on the right edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.default),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = activityItem.walletAmount,
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.body
                )
                if (!FeatureFlags.isEnabled()) {
                    Text(
                        text = activityItem.localAmount,
                        color = AppTypographyTokens.textColor,
                        style = AppTypography.body
                    )
                    // The badge is keyed by the operation id, and a click opens the chat for that
                    // same id.
                    ChatBadgeWithMessagesUpdate(
                        operationId = activityItem.id,
                        useUnreadMessages = true,
                        onClick = { notifyOpenChat(onOpenChat, activityItem) }
                    )
                }
            }
        }
    }
}

/**
 * These are fixed values for the shared sample item. Both dates are parsed from ISO-8601 strings,
 * and the empty localAmount shows as a blank Text when the flag is off.
 */
private fun buildSampleActivityItem() = ActivityItem(
    id = "d8ec66f3-2184-4e47-a2c3-8f06666ea530",
    hash = "2184QM4E47QPA2C3",
    createdAt = requireNotNull(parseDate("2024-04-15T14:25:07.576Z")),
    updatedAt = requireNotNull(parseDate("2024-04-15T15:33:13.537Z")),
    userId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
    fundsToReceive = "$9.17 USD",
    fundsToSend = "$10.00 USD",
    localAmount = "",
    walletAmount = "$19,804.43 USDC",
    sourceCurrencyBalance = null,
    destCurrencyBalance = null,
    isMine = false,
    isOpen = false,
    operationType = TransactionType.SELL,
    operationTypeTranslationTag = "OPERATIONS:TYPE_WITHDRAW",
    status = TransactionStatus.COMPLETED,
    statusTranslationTag = "OPERATIONS:STATUS_COMPLETED",
    paymentMethodCategoryId = "torrerix:e-transfer:zelle",
    paymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
    peerPaymentMethodCategoryId = "torrerix:e-transfer:zelle",
    peerPaymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
    peerAvatarUrl = null,
    peerEmail = "test@domain.com",
    peerId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
    peerName = "John Test Doe",
    peerUsername = "johnt5da6o4f3",
    peerVerified = null,
    sendPeerMethod = null,
    logoUrl = null,
    paymentType = null,
    simplifiedOperationType = TransactionType2.SELL
)
