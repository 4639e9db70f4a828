/*
 * Holds three composable RowScope lambdas, each rendering a Text with a localized button label for
 * a bottom bar. As vals in an object, each lambda is created once and reused. The label string is
 * resolved again on every composition through getDefault().
 */
package app.operationdetails.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.strings.resolvedString
import localization.LocalizableString

object CancelAndSendReminderBottomBarSectionSingletons {
    val primaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = resolvedString(LocalizableString(getDefault().commonStrings().section, "CONTINUE"))
        )
    }

    /**
     * The key is looked up in the operation-details string category, not in the common section
     * used by the primary button.
     */
    val destructiveButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = resolvedString(LocalizableString(getDefault().operationDetailsStrings().category, "STOP_WAITING_BUTTON"))
        )
    }

    val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = resolvedString(LocalizableString(getDefault().operationDetailsStrings().category, "COMMON_SEND_REMINDER"))
        )
    }
}
