package app.bridelia

import app.message.handler.LoadResult

/**
 * Holds the latest conversion load result; the callback stays private so callers can only trigger
 * it through checkForConversionOperation.
 */
data class ContinueConversionState(
    val conversionResponse: LoadResult<*> = LoadResult.Empty,
    private val onCheckForConversionOperation: (Boolean) -> Unit = {},
) {
    fun checkForConversionOperation(isSuccessful: Boolean) {
        onCheckForConversionOperation(isSuccessful)
    }
}
