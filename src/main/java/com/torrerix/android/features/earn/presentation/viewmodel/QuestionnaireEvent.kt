/*
 * One-off signals from the questionnaire: editing is finished, or move on with the field and its
 * answers.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import earn.EarnProfileField

sealed interface QuestionnaireEvent {
    data object OnFinishEditing : QuestionnaireEvent
    data class OnNavigateToNextQuestion(
        val question: EarnProfileField, val answer: List<String>
    ) : QuestionnaireEvent
}
