package questionnaire

import earn.EarnAnswer
import kotlinx.coroutines.flow.Flow

/** The user's earn questionnaire as the backend keeps it in the user's preferences (EarnQuestionnaireRepository). */
interface EarnQuestionAnswerDataSource {
    suspend fun updateAnswers(list: List<EarnAnswer>)

    fun observeQuestionnaire(): Flow<List<EarnAnswer>>
}
