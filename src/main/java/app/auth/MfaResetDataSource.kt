package app.auth

import app.auth.model.ResetMfaData
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Asks for an MFA reset per log-in method (the backend sends a code to the e-mail and one to the
 * phone) and answers their masked destinations. The Kotlin form of MfaResetDataSource.java, whose
 * types are obfuscated.
 */
interface MfaResetDataSource {
    fun getGoogleResetMfaDataSource(json: JSONObject, code: String? = null): Flow<ResetMfaData?>

    fun getResetMfaDataSource(email: String, password: String): Flow<ResetMfaData?>

    fun getFacebookResetMfaDataSource(json: JSONObject, code: String? = null): Flow<ResetMfaData?>
}
