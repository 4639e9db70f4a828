package app.earn

import earn.repository.EarnQuestionAnswerRepository

internal class SaveEarnAnswersUseCaseImpl(
    private val earnQuestionAnswerRepository: EarnQuestionAnswerRepository,
) : SaveEarnAnswersUseCase {
    /**
     * Saves the whole list in one repository call and passes it on unchanged.
     */
    override suspend fun saveAnswers(answers: List<EarnQuestionAnswer>) {
        earnQuestionAnswerRepository.saveAnswers(answers)
    }
}
