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
import app.transaction.label.TransactionLabels
import app.ui.operation.operationStatusBadge
import localization.resolved

/**
 * Lazy so the sample item, and the date parsing inside it, are built on first use and then shared.
 */
private val sampleActivityItem: ActivityItem by lazy { buildSampleActivityItem() }

fun AppActivityItem(): ActivityItem = sampleActivityItem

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
        operationStatusBadge(
            direction = activityItem.isMine,
            transactionStatus = activityItem.status,
            transactionType = activityItem.operationType
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensions.small)
        ) {
            // When the flag is on, the icon, the secondary lines, the local amount and the chat
            // badge are all hidden, leaving just the status badge, the main label and the wallet
            // amount.
            if (!FeatureFlags.isEnabled()) {
                OperationItemIcon(activityItem = activityItem)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensions.default)
            ) {
                Text(
                    text = remember(activityItem) { TransactionLabels.toTransactionLabel(activityItem) }.resolved(),
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = AppTypography.body
                )
                if (!FeatureFlags.isEnabled()) {
                    // A null secondary label becomes an empty string, so the check below skips the
                    // text entirely rather than leaving an empty line.
                    val secondaryLabel = remember(activityItem) {
                        TransactionLabels.getSecondaryLabel(activityItem)?.resolved() ?: ""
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
                        text = TransactionLabels.getCounterpartyName(activityItem).resolved(),
                        color = AppTypographyTokens.textColor,
                        maxLines = 1,
                        style = AppTypography.body
                    )
                }
            }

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

private fun buildSampleActivityItem() = ActivityItem(
    id = "d8ec66f3-2184-4e47-a2c3-8f06666ea530",
    trackingCode = "2184QM4E47QPA2C3",
    createdDate = requireNotNull(parseDate("2024-04-15T14:25:07.576Z")),
    lastUpdatedDate = requireNotNull(parseDate("2024-04-15T15:33:13.537Z")),
    type = "8a1046d5-0e70-42a2-a4bc-66aed1e05d23",

    mainAmountToDisplay = "$9.17 USD",
    amountToDisplay = "$10.00 USD",
    toAmountToDisplay = "$9.17 USD",
    originatedAmountToDisplay = "$10.00 USDC",
    walletAmount = "$19,804.43 USDC",
    description = null,

    isActivity = true,
    isMine = false,
    operationType = TransactionType.SELL,
    typeLabel = "OPERATIONS:TYPE_WITHDRAW",

    status = TransactionStatus.COMPLETED,
    statusLabel = "OPERATIONS:STATUS_COMPLETED",

    categoryId = "torrerix:e-transfer:zelle",
    categoryLabel = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
    assetId = "torrerix:e-transfer:zelle",
    assetLabel = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",

    localAmount = "",
    userEmail = "test@domain.com",
    userId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
    userName = "John Test Doe",
    username = "johnt5da6o4f3",
    showChat = true,
    null,
    null,
    null,
    transactionType = TransactionType2.SELL
)
