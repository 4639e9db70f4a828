/*
 * Hands callers the repository's questionnaire flow of answers as is, with no mapping or error
 * handling added.
 */
package app.earn

import earn.repository.EarnQuestionAnswerRepository
import kotlinx.coroutines.flow.Flow
import earn.EarnAnswer

internal class EarnQuestionsFlowUseCase(
    private val earnQuestionAnswerRepository: EarnQuestionAnswerRepository,
) : EarnQuestionsUseCase {
    override fun invoke(): Flow<List<EarnAnswer>> = earnQuestionAnswerRepository.observeQuestionnaire()
}
