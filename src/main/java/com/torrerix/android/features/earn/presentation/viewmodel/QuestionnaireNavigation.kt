/*
 * A request to open the questionnaire at a given field, with its position and the total number of
 * questions.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import earn.EarnProfileField

sealed interface QuestionnaireNavigation {
    data class NavigateToQuestionnaire(
        val question: EarnProfileField,
        val index: Int,
        val totalQuestions: Int
    ) : QuestionnaireNavigation
}
