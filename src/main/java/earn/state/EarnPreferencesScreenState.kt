/*
 * UI state holding the load result of labelled preference questions with their answers; it is
 * Empty until loaded.
 */
package earn.state

import app.message.handler.LoadResult
import earn.EarnAnswer
import localization.LocalizableString

data class EarnPreferencesScreenState(
    val questionAnswersResponse: LoadResult<List<QuestionItem>> = LoadResult.Empty,
) {

    data class QuestionItem(
        val label: LocalizableString,
        val questionAnswer: EarnAnswer,
    )
}
