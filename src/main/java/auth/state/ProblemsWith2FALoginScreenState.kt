package auth.state

import app.message.handler.LoadResult

/**
 * Defaults are an idle screen: no codes entered, sending disabled, both requests not yet loaded,
 * and no countdown while timeLeft is null.
 */
data class ProblemsWith2FALoginScreenState(
    val phoneCode: String? = null,
    val emailCode: String? = null,
    val userCanSendCodes: Boolean = false,
    val mfaDataResponse: LoadResult<*> = LoadResult.Empty,
    val resetMfaDataResponse: LoadResult<*> = LoadResult.Empty,
    val timeLeft: Long? = null
)
