package app.earn

import earn.EarnAnswer
import earn.EarnOpportunity
import kotlinx.coroutines.flow.Flow

/* The earn flow's use cases, as its view models call them. */

/** The questionnaire answers the user saved. */
interface EarnQuestionsUseCase {
    operator fun invoke(): Flow<List<EarnAnswer>>
}

/** Saves questionnaire answers (the view models call it as a function). */
interface SaveEarnAnswersUseCase {
    suspend fun saveAnswers(answers: List<EarnAnswer>)

    suspend operator fun invoke(answers: List<EarnAnswer>) = saveAnswers(answers)
}

/** The opportunities shown on the earn landing. */
interface EarnOpportunitiesUseCase {
    operator fun invoke(): Flow<List<EarnOpportunity>>
}

/** Downloads the W-8BEN form filled with the user's data; returns the cached file. */
interface DownloadW8FormUseCase {
    suspend operator fun invoke(): java.io.File
}
