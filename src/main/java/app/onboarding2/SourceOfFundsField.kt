/*
 * Holds a required source-of-funds choice from a fixed list. selectItem records the picked item,
 * its resolved text as input, and its position in sourceItems. validate sets isInvalid before
 * reading displayValue, so error receives the required-field message while that position is -1.
 */
package app.onboarding2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.di2.getDefault
import localization.LocalizableString
import localization.resolve

/**
 * Source of funds selection field.
 */
class SourceOfFundsField(val sourceItems: List<LocalizableString>) : FormFieldState(
    id = FormField.SOURCE_OF_FUNDS,
    label = resolve(LocalizableString(getDefault().signupMessages()
        .namespace(), "ACCOUNT_SOURCE_LABEL")),
    isRequired = true
) {
    companion object

    var selectedItem: LocalizableString? by mutableStateOf(null)

    private var selectedIndex: Int = -1

    override fun validate(): Boolean {
        isInvalid = selectedIndex < 0
        error = displayValue
        return !isInvalid
    }

    /**
     * The required-field message for the label while no listed item is picked.
     */
    override val displayValue: String
        get() = if (isInvalid) {
            resolve(getDefault().formMessages.formRequired(label))
        } else ""

    fun selectItem(item: LocalizableString) {
        selectedItem = item
        input = resolve(item)
        // indexOf compares by equality, so an item that is not in sourceItems gives -1. That
        // leaves any earlier invalid state and error as they were, and the next validate fails.
        val itemIndex = sourceItems.indexOf(item)
        selectedIndex = itemIndex
        if (itemIndex >= 0) {
            isInvalid = false
            error = ""
        }
    }
}
