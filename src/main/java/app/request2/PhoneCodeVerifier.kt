package app.request2

import app.phoneverification.PhoneVerificationMethod
import app.phoneverification.PhoneVerificationRepository

/**
 * Forwards the method by its enum name, with the entered code, to the repository.
 */
class PhoneCodeVerifier(private val repository: PhoneVerificationRepository) : StringRequestFactory {
    override fun createRequest(
        phoneCountryCode: String,
        phone: String,
        method: PhoneVerificationMethod,
        code: String
    ) = repository.verifyCode(phoneCountryCode, phone, method.name, code)
}
