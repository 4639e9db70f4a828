/*
 * Holds a required state choice among a country's states, starting from a caller-given index that
 * defaults to -1. selectState stores the state, its id as input, and its position, and validate
 * fails while that position is -1 or lower. Reading displayValue also writes the required-field
 * message, or an empty string, into error.
 */
package app.onboarding2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.di2.getDefault
import app.di2.getString
import app.payment.StateFromCountry
import localization.LocalizableString
import localization.resolve

/**
 * State selection field.
 */
class StateField(
    private val stateItems: List<StateFromCountry> = emptyList(),
    selectedStateIndex: Int = -1
) : FormFieldState(
    id = FormField.STATE,
    label = resolve(LocalizableString(getDefault().signupMessages()
        .namespace(), "CONFIRMATION_LABEL_STATE")),
    isRequired = true,
    hint = run {
        val defaults = getDefault()
        resolve(LocalizableString(defaults.formFieldsTracker().namespace(), "STATE_PLACEHOLDER"))
    }
) {
    companion object {
        /**
         * An out-of-range index such as -1 gives a placeholder state with two empty strings and
         * the placeholder text.
         */
        fun findStateOrPlaceholder(index: Int, items: List<StateFromCountry>): StateFromCountry {
            return items.getOrNull(index)
                ?: StateFromCountry("", "", getString(LocalizableString(getDefault()
                    .formFieldsTracker().namespace(), "STATE_PLACEHOLDER")))
        }
    }

    var selectedState: StateFromCountry? by mutableStateOf(null)

    var selectedStateIndex: Int = selectedStateIndex
        private set

    override fun validate(): Boolean {
        isInvalid = selectedStateIndex <= -1
        error = displayValue
        return !isInvalid
    }

    override val displayValue: String
        get() {
            error = if (isInvalid) resolve(getDefault().formMessages.formRequired(label)) else ""
            return error
        }

    fun selectState(state: StateFromCountry, stateList: List<StateFromCountry>) {
        selectedState = state
        input = state.id
        // The position is found by id in the stateList argument rather than stateItems, so it is
        // only meaningful relative to the list the caller passes.
        val itemIndex = stateList.indexOfFirst { it.id == state.id }
        selectedStateIndex = itemIndex
        if (itemIndex > -1) {
            isInvalid = false
            error = ""
        }
    }
}
