/*
 * Immutable state for a two-factor login problem screen; a data class, so changes make new
 * instances through copy.
 */
package auth.state

import app.auth.model.ResetMfaData
import app.message.handler.LoadResult
import com.torrerix.android.domain.models.auth.LoginResponse

/**
 * Defaults describe a fresh screen: no codes, sending off, both requests Empty, no time left.
 */
data class ProblemsWith2FALoginScreenState(
    val phoneCode: String? = null,
    val emailCode: String? = null,
    val userCanSendCodes: Boolean = false,
    val mfaDataResponse: LoadResult<ResetMfaData> = LoadResult.Empty,
    val resetMfaDataResponse: LoadResult<LoginResponse> = LoadResult.Empty,
    val timeLeft: Long? = null
)
