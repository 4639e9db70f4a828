/*
 * Form field variants: a named value with a copy flag, or a lone centered value.
 */
package app.form

import localization.LocalizableString

sealed interface DataField {

    data class CopyableDataField(
        val value: String,
        val name: LocalizableString,
        val isCopyable: Boolean,
    ) : DataField

    data class CenteredDataField(
        val value: String,
    ) : DataField
}
