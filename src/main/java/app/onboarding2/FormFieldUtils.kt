/*
 * Gives the localized required-field message when input is blank and an empty string otherwise,
 * which suits a displayValue.
 */
package app.onboarding2

import app.di2.getDefault
import localization.StringResolver

internal fun FormFieldState.formatValue(): String {
    return if (input.isBlank() || input.length == 0) {
        StringResolver.resolve(
            getDefault().formMessages.formRequired(label),
        )
    } else {
        ""
    }
}
