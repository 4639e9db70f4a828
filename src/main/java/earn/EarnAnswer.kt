/*
 * Models a user's answer to one profile question as free text, one chosen option, or several
 * chosen options, and flattens each shape into plain strings through answerValues so callers can
 * read them alike.
 */
package earn

sealed interface EarnAnswer {
    val question: EarnProfileField
    val answerValues: List<String>

    data class SingleOpenEnded(
        override val question: EarnProfileField,
        val answer: String,
    ): EarnAnswer {
        override val answerValues: List<String>
            get() = listOf(answer)
    }

    data class SingleOption(
        override val question: EarnProfileField,
        val answer: EarnQuestionOption,
    ): EarnAnswer {
        override val answerValues: List<String>
            get() = listOf(answer.option)
    }

    data class MultipleOption(
        override val question: EarnProfileField,
        val answers: List<EarnQuestionOption>,
    ): EarnAnswer {
        /**
         * Keeps the options in their given order and yields an empty list when answers is empty.
         */
        override val answerValues: List<String>
            get() = answers.map { it.option }
    }
}
