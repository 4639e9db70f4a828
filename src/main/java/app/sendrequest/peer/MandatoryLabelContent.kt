/*
 * Draws the localized mandatory-field label only when the flag given at construction is true.
 * Otherwise it emits nothing, and the flag cannot change for this instance.
 */
package app.sendrequest.peer

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.default
import localization.LocalizableString
import strings.StringResolver

class MandatoryLabelContent(
    private val showMandatory: Boolean
) {
    @Composable
    fun composeMandatoryLabel() {
        if (showMandatory) {
            Text(
                text = StringResolver.resolve(LocalizableString(default.formFieldsTracker.section, "MANDATORY_LABEL")),
            )
        }
    }
}
