/*
 * Pairs an option's raw value, used for matching and answer values, with its displayed text.
 */
package earn

import localization.LocalizableString

data class EarnQuestionOption(
    val option: String,
    val localizedOption: LocalizableString,
)
