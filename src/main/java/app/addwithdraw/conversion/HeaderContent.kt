package app.addwithdraw.conversion

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import addwithdraw.navigation.ConversionMode
import app.di2.appLocale
import app.navigation.resolve
import app.payment.model.AddWithdrawConversionScreenState
import app.ui.component.TitleToolbarWithActions
import localization.LocalizableString

/**
 * Builds the toolbar for the add/withdraw conversion screen, with a localized title and a close
 * action.
 */
class HeaderContent(
    private val state: AddWithdrawConversionScreenState,
    private val onClose: () -> Unit,
) {
    @Composable
    fun renderHeader() {
        // Only ADD gets the add header; every other operation type falls through to the withdraw
        // header.
        val title = if (state.operationType == ConversionMode.ADD) {
            val amountMessages = appLocale().amountMessages
            LocalizableString(amountMessages.group, "ADD_HEADER").resolve()
        } else {
            val amountMessages = appLocale().amountMessages
            LocalizableString(amountMessages.group, "WITHDRAW_HEADER").resolve()
        }

        TitleToolbarWithActions(
            title = title,
            actions = {
                IconButton(
                    onClick = onClose,
                ) {
                    // The close icon has no content description, so accessibility services
                    // announce only the button.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
        )
    }
}
