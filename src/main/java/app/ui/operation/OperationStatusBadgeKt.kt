/*
 * Shows a transaction status as a pill-shaped badge. OperationStatusBadge turns status, viewer
 * role (maker or taker) and operation type into a translation key. OperationStatusBadgeTag turns
 * that key into colours and translated text. The key strings are the only link between the two
 * functions. A key the first can produce but the second does not list falls to the accent-coloured
 * default.
 */
package app.ui.operation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.di2.translate
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

@Composable
fun OperationStatusBadge(
    modifier: Modifier = Modifier,
    isMaker: Boolean,
    status: TransactionStatus,
    operationType: TransactionType,
) {
    val statusTag: String = if (isMaker) {
        when (status) {
            // ACCEPTED and MATCHED share one outcome for makers. For example, a maker with MATCHED
            // and BUY gets OPERATIONS:STATUS_PENDING_YOUR_TRANSFER.
            TransactionStatus.ACCEPTED,
            TransactionStatus.MATCHED,
                -> {
                if (operationType == TransactionType.BUY) {
                    "OPERATIONS:STATUS_PENDING_YOUR_TRANSFER"
                } else {
                    "OPERATIONS:STATUS_PENDING_PEER_TRANSFER"
                }
            }
            // For a buying maker, CONFIRMED means waiting on the peer; for a selling maker, it
            // waits on the viewer.
            TransactionStatus.CONFIRMED -> {
                if (operationType == TransactionType.BUY) {
                    "OPERATIONS:STATUS_AWAITING_PEER_CONFIRMATION"
                } else {
                    "OPERATIONS:STATUS_AWAITING_YOUR_CONFIRMATION"
                }
            }

            // In both role branches, MEDIATION_SETTLED_MAKER resolves to completed for BUY and
            // canceled otherwise, so the role does not change this case.
            TransactionStatus.MEDIATION_SETTLED_MAKER -> {
                if (operationType == TransactionType.BUY) {
                    "OPERATIONS:STATUS_COMPLETED"
                } else {
                    "OPERATIONS:STATUS_CANCELED"
                }
            }

            // MEDIATION_SETTLED_TAKER mirrors the case above, keyed on SELL; the taker branch
            // repeats the same mapping.
            TransactionStatus.MEDIATION_SETTLED_TAKER -> {
                if (operationType == TransactionType.SELL) {
                    "OPERATIONS:STATUS_COMPLETED"
                } else {
                    "OPERATIONS:STATUS_CANCELED"
                }
            }

            else -> "OPERATIONS:STATUS_" + status.name

        }

    } else {
        // As a taker
        when (status) {
            // Taker rules use SELL where the maker rules use BUY. Only ACCEPTED is listed here, so
            // a taker's MATCHED goes to the else branch and becomes OPERATIONS:STATUS_MATCHED.
            TransactionStatus.ACCEPTED -> {
                if (operationType == TransactionType.SELL) {
                    "OPERATIONS:STATUS_PENDING_YOUR_TRANSFER"
                } else {
                    "OPERATIONS:STATUS_PENDING_PEER_TRANSFER"
                }
            }

            TransactionStatus.CONFIRMED -> {
                if (operationType == TransactionType.SELL) {
                    "OPERATIONS:STATUS_AWAITING_PEER_CONFIRMATION"
                } else {
                    "OPERATIONS:STATUS_AWAITING_YOUR_CONFIRMATION"
                }
            }

            TransactionStatus.MEDIATION_SETTLED_MAKER -> {
                if (operationType == TransactionType.BUY) {
                    "OPERATIONS:STATUS_COMPLETED"
                } else {
                    "OPERATIONS:STATUS_CANCELED"
                }
            }

            TransactionStatus.MEDIATION_SETTLED_TAKER -> {
                if (operationType == TransactionType.SELL) {
                    "OPERATIONS:STATUS_COMPLETED"
                } else {
                    "OPERATIONS:STATUS_CANCELED"
                }
            }

            else -> "OPERATIONS:STATUS_" + status.name
        }

    }
    // isMaker is passed on because the tag colours CREATED and PENDING differently by role.
    OperationStatusBadgeTag(
        modifier = modifier,
        statusTranslationTag = statusTag,
        isMaker = isMaker
    )
}

@Composable
fun OperationStatusBadgeTag(
    modifier: Modifier = Modifier,
    statusTranslationTag: String,
    isMaker: Boolean
) {
    val spacing = LocalDimensions.current

    // Colours are chosen by matching the exact key string, so a key built from an enum name needs
    // a matching entry here to get a non-default colour.
    val (background, text) = when (statusTranslationTag) {
        "OPERATIONS:STATUS_PENDING_YOUR_TRANSFER",
        "OPERATIONS:STATUS_AWAITING_YOUR_CONFIRMATION",
        "OPERATIONS:STATUS_ERROR",
        "OPERATIONS:STATUS_MEDIATION",
        "OPERATIONS:STATUS_FAILED",
        "OPERATIONS:STATUS_CANCEL_REQUESTED",
            -> {
            // These keys all share the pending colour pair, whichever role is viewing.
            AppTypographyTokens.PendingBackground to AppTypographyTokens.PendingText
        }

        "OPERATIONS:STATUS_CREATED",
        "OPERATIONS:STATUS_PENDING",
            -> {
            // CREATED and PENDING use accent colours for the maker and pending colours for the
            // taker.
            if (isMaker) {
                AppTypographyTokens.Accent to MaterialTheme.colorScheme.onSurface
            } else {
                AppTypographyTokens.PendingBackground to AppTypographyTokens.PendingText
            }
        }

        "OPERATIONS:STATUS_CANCELED",
        "OPERATIONS:STATUS_DECLINED",
        "OPERATIONS:STATUS_FRAUD_REJECTED",
            -> {
            AppTypographyTokens.DefaultBackground to AppTypographyTokens.DefaultText
        }

        "OPERATIONS:STATUS_COMPLETED" -> {
            AppTypographyTokens.CompletedBackground to AppTypographyTokens.CompletedText
        }

        else -> {
            // Any other key, such as OPERATIONS:STATUS_MATCHED, gets the accent background with
            // onSurface text.
            AppTypographyTokens.Accent to MaterialTheme.colorScheme.onSurface
        }
    }

    // The background is drawn before the padding, so the padding sits inside the pill.
    // RoundedCornerShape(percent = 100) rounds both ends fully.
    Text(
        text = translate(statusTranslationTag),
        modifier = modifier
            .background(background, RoundedCornerShape(percent = 100))
            .padding(
                start = spacing.small,
                top = spacing.xSmall,
                end = spacing.small,
                bottom = spacing.xSmall
            ),
        color = text,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge
    )
}
