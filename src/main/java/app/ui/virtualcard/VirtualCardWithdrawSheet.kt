/*
 * Draws a titled bottom sheet holding one full-width confirm button. Both texts resolve from the
 * home screen's message namespace, and a tap only calls the caller's callback.
 */
package app.ui.virtualcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.Messages
import app.ui.component.PrimaryButton
import app.verify.ui.GenericTitleSheetContent
import localization.LocalizableString
import strings.StringResolver

/** Offers the virtual card as the withdrawal payment method; [onVirtualCardClick] chooses it. */
@Composable
fun VirtualCardWithdrawSheet(onVirtualCardClick: () -> Unit, modifier: Modifier = Modifier) {
    // Both keys below are resolved against this one namespace.
    val namespace = Messages.default().homeMessages.screen
    GenericTitleSheetContent(
        title = StringResolver.resolve(LocalizableString(namespace, "US_USER_SELECT_CARD_TITLE")),
        modifier = modifier,
    ) {
        // Nothing else happens on click here; closing the sheet or moving on is left to
        // onVirtualCardClick.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = onVirtualCardClick) {
            Text(StringResolver.resolve(LocalizableString(namespace, "US_USER_CONFIRM_PM")))
        }
    }
}
