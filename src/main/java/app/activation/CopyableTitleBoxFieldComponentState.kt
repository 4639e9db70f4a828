/*
 * Holds one labelled field value and whether it may be copied.
 */
package app.activation

import localization.LocalizableString

data class CopyableTitleBoxFieldComponentState(
    val name: LocalizableString,
    val value: String,
    val isCopyable: Boolean
)
