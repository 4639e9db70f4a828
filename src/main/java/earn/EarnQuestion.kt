/*
 * Describes how a profile question is shown: either a free-text prompt with a placeholder, or a
 * set of options with a flag allowing several picks.
 */
package earn

import localization.LocalizableString

sealed interface EarnQuestion {
    val isOptional: Boolean
    val question: LocalizableString

    data class OpenEnded(
        override val isOptional: Boolean,
        override val question: LocalizableString,
        val placeholder: LocalizableString,
    ): EarnQuestion

    data class MultiChoice(
        override val isOptional: Boolean,
        override val question: LocalizableString,
        val options: List<EarnQuestionOption>,
        val allowMultipleAnswers: Boolean,
    ): EarnQuestion {
        /**
         * Matches the raw option string, not its localized text, and returns the first match or
         * null.
         */
        fun findOption(option: String): EarnQuestionOption? {
            return options.find { it.option == option }
        }
    }
}
