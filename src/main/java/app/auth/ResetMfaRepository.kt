package app.auth

import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import kotlinx.coroutines.flow.Flow

/**
 * Logs in again with the two reset codes, which turns MFA off. The Kotlin form of
 * ResetMfaRepository.java, whose return type is obfuscated.
 */
interface ResetMfaRepository {
    fun resetMfa(logInMethod: LogInMethod, emailCode: String, phoneCode: String): Flow<LoginResponse>
}
