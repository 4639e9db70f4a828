package app.bridelia

import app.message.handler.LoadResult
import app.message.handler.MessageHandler

/**
 * Holds the latest conversion load result; the callback stays private so callers can only trigger
 * it through checkForConversionOperation.
 */
data class ContinueConversionState(
    val conversionResponse: LoadResult<*> = LoadResult.Empty,
    private val onCheckForConversionOperation: (Boolean) -> Unit = {},
) {
    /** The error of the last check, which the home shows on its snackbar. */
    val message: MessageHandler? get() = (conversionResponse as? LoadResult.Error<*>)?.error

    fun checkForConversionOperation(isSuccessful: Boolean) {
        onCheckForConversionOperation(isSuccessful)
    }
}
