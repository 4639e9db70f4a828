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
    field = FormField.SOURCE_OF_FUNDS,
    label = resolve(LocalizableString(getDefault().signupMessages()
        .namespace(), "ACCOUNT_SOURCE_LABEL")),
    required = true
) {
    companion object

    var selectedItem: LocalizableString? by mutableStateOf(null)

    private var selectedIndex: Int = -1

    /**
     * Invalid while no listed item is selected (index -1), including after selecting an item not
     * found in sourceItems.
     */
    override fun validate(): Boolean {
        setInvalid(selectedIndex < 0)
        setError(getDisplayValue())
        return !isInvalid()
    }

    /**
     * The error text is looked up in the field messages by the label; getValue throws if the label
     * has no entry.
     */
    override fun getDisplayValue(): String {
        return if (isInvalid()) {
            resolve(getDefault().fieldMessages().getValue(getLabel()))
        } else ""
    }

    /**
     * Input is set even for an unknown item, but the invalid flag is only cleared when the item is
     * found in sourceItems.
     */
    fun selectItem(item: LocalizableString) {
        selectedItem = item
        setInput(resolve(item))
        val itemIndex = sourceItems.indexOf(item)
        selectedIndex = itemIndex
        if (itemIndex >= 0) {
            setInvalid(false)
            setError("")
        }
    }
}
