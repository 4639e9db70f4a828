/*
 * Draws the bottom card on the operation details screen. It stacks optional hint texts and one
 * optional extra button, then a negative button that is always shown, then an optional
 * send-reminder button. The flags and the BottomContentAction in CancelAndSendReminderBottomState
 * decide which parts appear and how the negative button is labelled and styled. Taps are only
 * passed up through the callbacks, and all texts are looked up by key in the operation details
 * messages category.
 */
package app.operationdetails.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cashier.state.CancelAndSendReminderBottomState
import app.di2.getDefault
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.transactions.details.BottomContentAction
import app.ui.component.DestructiveButton
import app.ui.component.DestructiveOutlineButton
import app.ui.component.primaryButton
import app.ui.component.secondaryButton
import localization.LocalizableString
import text.resolveString

@Composable
fun CancelAndSendReminderBottomBarSection(
    modifier: Modifier = Modifier,
    state: CancelAndSendReminderBottomState,
    onNavigateToCancel: () -> Unit,
    onSendReminder: () -> Unit,
    onContinueWithAction: () -> Unit,
    onStopWaitingForDiscount: () -> Unit
) {
    // The same dimension tokens set the card elevation, the inner padding and the gaps, so a theme
    // change moves them together.
    val dimensions = LocalDimensions.current

    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        elevation = dimensions.small
    ) {
        // Navigation bar padding comes before the inner padding, so the medium padding is measured
        // from above the system bar.
        Column(
            modifier = Modifier.navigationBarsPadding().padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.small),
            horizontalAlignment = Alignment.Start
        ) {
            // A null hint adds no Text at all, so no empty gap is left in the spacedBy
            // arrangement.
            state.cancelHintMessage?.let {
                Text(
                    text = it,
                    color = AppTypographyTokens.textSecondary,
                    style = MaterialTheme.typography.body2
                )
            }

            if(state.bottomContentAction == BottomContentAction.REQUEST_CANCEL) {
                Text(
                    resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "SELL_MAKER_ACCEPTED_REQUEST_CANCEL_TEXT")),
                    color = AppTypographyTokens.textSecondary,
                    style = MaterialTheme.typography.body2
                )
            }

            // Both flags must be true for this hint. With showSendReminderAction true and
            // showSendReminderHint false, the reminder button appears without its explanation.
            if (state.showSendReminderAction && state.showSendReminderHint) {
                Text(
                    resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "COMMON_SEND_REMINDER_TEXT")),
                    color = AppTypographyTokens.textSecondary,
                    style = MaterialTheme.typography.body2
                )
            }

            // Only CONTINUE_DECLINE_SEND_REQUEST adds a Continue button. In that case the negative
            // button below reads as Decline, so the user gets both choices.
            if(state.bottomContentAction == BottomContentAction.CONTINUE_DECLINE_SEND_REQUEST) {
                primaryButton(
                    modifier = Modifier
                        .padding(top = dimensions.small)
                        .fillMaxWidth(),
                    onClick = onContinueWithAction,
                    text = { Text(
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "COMMON_CONTINUE"))
                    ) }
                )
            }

            // This button uses the COMMON_DECLINE key but calls onStopWaitingForDiscount. The
            // negative button below still calls onNavigateToCancel, with the CANCEL_REQUEST_HEADER
            // label.
            if(state.bottomContentAction == BottomContentAction.STOP_WAITING_FOR_DISCOUNT) {
                DestructiveButton(
                    modifier = Modifier
                        .padding(top = dimensions.small)
                        .fillMaxWidth(),
                    onClick = onStopWaitingForDiscount,
                    content =  { Text(
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "COMMON_DECLINE"))
                    ) }
                )
            }

            // The label is resolved once and cached until bottomContentAction changes. The when
            // has no else branch, so every new enum value must get a label here or the code will
            // not compile.
            val negativeActionTitle = remember(state.bottomContentAction) {
                val action = state.bottomContentAction
                when(action) {
                    // CANCEL and STOP_WAITING_FOR_DISCOUNT share the same CANCEL_REQUEST_HEADER
                    // label.
                    BottomContentAction.CANCEL ->
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "CANCEL_REQUEST_HEADER"))

                    BottomContentAction.REQUEST_CANCEL ->
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "COMMON_REQUEST_CANCEL"))

                    BottomContentAction.CONTINUE_DECLINE_SEND_REQUEST ->
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "COMMON_DECLINE"))

                    BottomContentAction.STOP_WAITING_FOR_DISCOUNT ->
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "CANCEL_REQUEST_HEADER"))
                }
            }

            // Only the look changes between filled and outline. Both variants show the same label
            // and call onNavigateToCancel whatever the action is.
            if(state.isNegativeButtonFilled) {
                DestructiveButton(
                    modifier = Modifier
                        .padding(top = dimensions.small)
                        .fillMaxWidth(),
                    onClick = onNavigateToCancel,
                    content =  { Text(negativeActionTitle) }
                )
            } else {
                DestructiveOutlineButton(
                    modifier = Modifier
                        .padding(top = dimensions.small)
                        .fillMaxWidth(),
                    onClick = onNavigateToCancel,
                    content =  { Text(negativeActionTitle) }
                )
            }

            // Each button's top padding adds to the column's small spacing, so the gap above a
            // button is twice the gap between texts.
            if(state.showSendReminderAction) {
                secondaryButton(
                    modifier = Modifier
                        .padding(top = dimensions.small)
                        .fillMaxWidth(),
                    onClick = onSendReminder,
                    text = { Text(
                        resolveString(LocalizableString(getDefault().operationDetailsMessages.category, "COMMON_SEND_REMINDER"))
                    ) }
                )
            }
        }
    }
}
