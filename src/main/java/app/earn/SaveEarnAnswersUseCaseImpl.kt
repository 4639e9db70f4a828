/*
 * Saves a list of earn answers by passing it, unchanged, straight to the question and answer
 * repository's update call.
 */
package app.earn

import earn.repository.EarnQuestionAnswerRepository
import earn.EarnAnswer

internal class SaveEarnAnswersUseCaseImpl(
    private val earnQuestionAnswerRepository: EarnQuestionAnswerRepository,
) : SaveEarnAnswersUseCase {
    override suspend fun saveAnswers(answers: List<EarnAnswer>) {
        earnQuestionAnswerRepository.updateAnswers(answers)
    }
}
