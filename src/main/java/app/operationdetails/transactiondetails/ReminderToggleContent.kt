/*
 * Shows a "reminder sent" snackbar through the given host when checked is true, and draws no UI of
 * its own.
 */
package app.operationdetails.transactiondetails

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import di.getDefault
import localization.LocalizableString
import text.StringResolver

internal class ReminderToggleContent(
    private val repository: SnackbarHostState,
) {
    @Composable
    fun renderToggle(checked: Boolean) {
        // Keyed on checked, the effect restarts only when the value changes, so recomposing with
        // the same true value shows no second snackbar.
        LaunchedEffect(key1 = checked) {
            if (checked) {
                repository.showSnackbar(
                    StringResolver.resolve(
                        LocalizableString(
                            source = getDefault().operationDetailsMessages.category,
                            key = "COMMON_REMINDER_SENT",
                        )
                    )
                )
            }
        }
    }
}
