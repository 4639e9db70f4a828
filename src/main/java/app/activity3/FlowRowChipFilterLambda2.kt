/*
 * Composes a sample FlowRowChipFilterComponent titled with the activity screen's
 * TABLE_HEADER_TRANSACTION string, three options all mapped to null, a no-op callback and
 * displayOnly set to false.
 */
package app.activity3

import androidx.compose.runtime.Composable
import app.di2.messageSources
import localization.LocalizableString
import localization.StringResolver

internal object FlowRowChipFilterLambda2 {
    @Composable
    fun renderPreview() {
        FlowRowChipFilterComponent(
            StringResolver.resolve(LocalizableString(messageSources().activityMessages.screen, "TABLE_HEADER_TRANSACTION")),
            mapOf("Option 1" to null, "Option 2" to null, "Option 3" to null),
            {},
            displayOnly = false,
        )
    }
}
