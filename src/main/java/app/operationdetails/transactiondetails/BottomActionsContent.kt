/*
 * Chooses which bottom bar the transaction details screen shows and sends each button press to one
 * of the callbacks given at construction. A non-null cancel-and-reminder state takes priority.
 * Otherwise a virtual card button may appear, or else a bank redirect prompt for a pending bridge
 * payout of a simplified US payout user. If none of these applies, nothing is drawn.
 */
package app.operationdetails.transactiondetails

import androidx.compose.runtime.Composable
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.transactions.details.BottomContentAction
import app.transactions.details.TransactionDetailsScreenState
import di.getDefault
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import localization.LocalizableString
import app.operationdetails.composable.CancelAndSendReminderBottomBarSection
import sizing.PaymentMethodNeedsBankRedirectUseCase

internal class BottomActionsContent(
    private val state: TransactionDetailsScreenState,
    private val onContinue: () -> Unit,
    private val onBottomAction: (BottomContentAction) -> Unit,
    private val onCancelRequest: () -> Unit,
    private val onSendReminder: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onVirtualCardClick: () -> Unit,
    private val onBankRedirectNext: () -> Unit,
    private val onBankRedirectCancel: () -> Unit,
) {
    @Composable
    fun renderActions() {
        // When cancelAndSendReminderBottomState is null, the run block below picks the bar
        // instead.
        state.cancelAndSendReminderBottomState?.let { bottomState ->
            CancelAndSendReminderBottomBarSection(
                state = bottomState,
                onNavigateToCancel = {
                    if (bottomState.bottomContentAction == BottomContentAction.CONTINUE_DECLINE_SEND_REQUEST) {
                        // For a send request made to the user the negative button declines it, so
                        // onBottomAction never receives CONTINUE_DECLINE_SEND_REQUEST.
                        onCancelRequest()
                    } else {
                        // Every other action value is passed to onBottomAction unchanged.
                        onBottomAction(bottomState.bottomContentAction)
                    }
                },
                onSendReminder = onSendReminder,
                onContinueWithAction = onContinue,
                onStopWaitingForDiscount = { onBottomAction(BottomContentAction.STOP_WAITING_FOR_DISCOUNT) },
            )
        } ?: run {
            // The virtual card check comes first, so a screen that meets both conditions shows
            // only the virtual card button.
            if (state.showNavigateToVirtualCardButton) {
                // The label is looked up by key in the virtual card screen messages of the default
                // container.
                BottomBarWithButton(
                    text = LocalizableString(
                        source = getDefault().virtualCardMessages.screen,
                        key = "GO_TO_VIRTUAL_CARD",
                    ),
                    variant = ButtonVariant.PRIMARY,
                    onClick = onVirtualCardClick,
                )
            } else if (state.isSimplifiedPayoutUsUser &&
                state.operationType == TransactionType.BRIDGE_PAYOUT &&
                state.status == TransactionStatus.PENDING
            ) {
                // All three conditions must hold. For example, a pending bridge payout for a user
                // who is not a simplified US payout user shows no bar at all.
                PaymentMethodNeedsBankRedirectUseCase.Content(
                    cancelReason = state.cancelReason,
                    onNext = onBankRedirectNext,
                    onCancel = onBankRedirectCancel,
                )
            }
        }
    }
}
