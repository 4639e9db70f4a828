/*
 * Bundles a token with a non-null expiry; method and requireCaptcha default to null when absent.
 */
package app.auth.model

import app.captcha2.RequireCaptcha
import com.torrerix.android.domain.models.auth.LogInMethod
import java.util.Date

data class SignUpResponse(
	val jwt: String,
	val expiresAt: Date,
	val method: LogInMethod? = null,
	val requireCaptcha: RequireCaptcha? = null
)
