/*
 * Immutable navigation state whose questions list and two LoadResult fields start out empty;
 * change it by copying.
 */
package app.earn.state

import app.message.handler.LoadResult

data class EarnNavigationState(
    val questionnaireQuestions: List<GetEarnQuestionsResponse> = emptyList(),
    val saveQuestionnaireResponse: LoadResult<SaveQuestionnaireResponse> = LoadResult.Empty,
    val startDestinationResponse: LoadResult<EarnStartDestinationResponse> = LoadResult.Empty
)
