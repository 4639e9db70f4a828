package antiphishing

import app.message.handler.LoadResult

/**
 * The anti-phishing sheet's state (AntiPhishingViewModel): the code typed, its validation error, the code kept at the
 * backend as loaded, and the result of saving a new one.
 */
data class AntiPhishingState(
    val code: String? = null,
    val codeError: String? = null,
    val getResult: LoadResult<String?> = LoadResult.Empty,
    val setResult: LoadResult<String> = LoadResult.Empty,
)
