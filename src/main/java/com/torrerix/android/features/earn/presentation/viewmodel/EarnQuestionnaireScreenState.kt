/*
 * UI state for one questionnaire screen: its position in the sequence, the title, the current
 * question's content, whether Continue is enabled and the last save result.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import app.message.handler.LoadResult
import earn.EarnQuestionOption

data class EarnQuestionnaireScreenState(
    val questionIndex: Int = 0,
    val questionTotal: Int = 0,
    val questionTitle: String = "",
    val content: QuestionContent? = null,
    val isContinueButtonEnabled: Boolean = false,
    val updateAnswerResponse: LoadResult<*> = LoadResult.Empty
) {
    sealed interface QuestionContent {
        data class MultiChoice(val options: List<EarnQuestionOption>, val answer: Set<String>) :
            QuestionContent {
            override val selectedAnswers: Set<String>
                get() = answer
        }

        data class OpenEnded(
            val placeholder: String, val input: String
        ) : QuestionContent {
            override val selectedAnswers: Set<String>
                get() = setOfNotNull(input.takeIf { it.isNotBlank() })
        }

        val selectedAnswers: Set<String>
    }
}
