/*
 * A form field is either still loading or shows a text label.
 */
package app.ui.form

sealed interface FormFieldState {
    data object Loading : FormFieldState

    data class Label(
        val label: String,
    ) : FormFieldState
}
