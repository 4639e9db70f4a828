package app.operationdetails.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.cashier.state.CashierState
import app.di2.default
import app.operations.PeerInformation
import app.ui.component.ButtonScope
import localization.LocalizableString
import localization.StringResolver

/**
 * Shared lambda instances for the cashier info card and its buttons; the string lookups run at
 * composition time, not when the object is initialised.
 */
internal object CashierInfoCardSingletons {
    /**
     * This builder is intended for the animated message of the cashier info card.
     */
    internal val cashierInfoMessageLambda: @Composable (AnimatedContentScope.(String) -> Unit) = {
            message
        ->
        Text(
                text = message,
                maxLines = 2, // Limit to 2 lines
                overflow = TextOverflow.Ellipsis, // Show "..." if text is too long
                style = MaterialTheme.typography.bodyLarge
            )
    }

    /**
     * This builder is intended for the default slot of your secondary button.
     */
    internal val sendReminderLambda: @Composable (ButtonScope.() -> Unit) = {
        Text(StringResolver.resolve(LocalizableString(default().operationDetailsMessages.category, "COMMON_SEND_REMINDER")))
    }

    /**
     * Renders the cashier info card with sample data.
     */
    internal val cashierInfoCardPreviewLambda: @Composable () -> Unit = {
        CashierInfoCard(
            state = CashierState.CashierInfoState(
                operationId = "", peerInformation = PeerInformation(
                    name = "Robin",
                    joinedDate = "oct. ,2021",
                    numberOfTransactions = "256",
                    isVerified = true,
                    country = "ARG",
                    rating = "4.88",
                    profilePic = "",
                ),
                showReminder = false,
                showExtraData = true
            ),
            onClickChat = {},
            onSendReminder = {},
        )
    }

}
