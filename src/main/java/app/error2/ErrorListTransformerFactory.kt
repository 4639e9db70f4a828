package app.error2

import app.error.CaptchaException
import app.error.HandledException
import app.error.ServerHandledException
import com.apollographql.apollo3.api.Error

/**
 * Creates transformers that convert GraphQL errors to domain exceptions.
 *
 * This facilitates centralized error handling by analyzing errors from GraphQL
 * responses and converting them to appropriate domain exceptions.
 */
object ErrorListTransformerFactory {
    /**
     * Creates an error transformer that handles different types of GraphQL errors.
     *
     * @param captchaEnabled Whether to check for captcha-related errors
     * @param mfaEnabled Whether to check for MFA-related errors
     * @return A function that transforms GraphQL errors to domain exceptions
     */
    fun create(
        captchaEnabled: Boolean = false,
        mfaEnabled: Boolean = false
    ): (e: List< Error>) -> Exception {
        // Each call returns a new transformer with its own flags.
        return ErrorListTransformer(captchaEnabled, mfaEnabled)
    }

    /**
     * Transforms GraphQL errors into domain exceptions.
     *
     * This class examines errors from GraphQL responses and converts them to
     * appropriate domain-specific exceptions, particularly for special cases like
     * captcha errors or MFA requirements.
     */
    private class ErrorListTransformer(
        private val captchaEnabled: Boolean,
        private val mfaEnabled: Boolean
    ) : (List< Error>) -> Exception {

        /**
         * Checks run in a fixed order: captcha, then MFA, then error codes; the first match
         * decides the exception type.
         */
        fun transform(errorsList: List< Error>): Exception {
            // Check for captcha errors if enabled
            if (captchaEnabled) {
                // Only looked up when captcha handling was enabled at creation.
                val captchaError = CaptchaErrorParser.findCaptchaError(errorsList)
                if (captchaError != null) {
                    return CaptchaException(
                        captchaError,
                        messageHandler = errorsToInfo(errorsList)
                    )
                }
            }

            // Check for MFA requirement if enabled
            if (mfaEnabled && ErrorMessageFormatter.containsMfaRequired(errorsList)) {
                // An MFA requirement becomes a ServerHandledException, not a HandledException, so
                // callers can tell it apart.
                return ServerHandledException(
                    messageHandler = errorsToInfo(errorsList)
                )
            }

            // Standard error handling
            val messageHandler = errorsToInfo(errorsList)

            // Find the first error with a known error code
            for (error in errorsList) {
                // Only the first error with a recognised code is used; later codes are ignored.
                val errorCode = ErrorMessageFormatter.getErrorCode(error)
                if (errorCode != null) {
                    return HandledException(
                        messageHandler = messageHandler,
                        details = errorCode
                    )
                }
            }

            // Default error if no specific code is found
            return HandledException(
                messageHandler = messageHandler,
                details = null
            )
        }

        /**
         * Override of invoke to implement the function interface.
         */
        override fun invoke(p1: List<Error>): Exception {
            // Lets the transformer be passed wherever a List<Error> to Exception function is
            // expected.
            return transform(p1)
        }
    }
}
