/*
 * Implements phone-code verification by delegating to the repository's verifyPhone positionally,
 * converting the method to its enum constant name and returning that result unchanged.
 */
package app.request2

import app.phoneverification.PhoneVerificationMethod
import app.phoneverification.PhoneVerificationRepository
import usecase.VerifyPhoneCodeUseCase

class PhoneCodeVerifier(private val repository: PhoneVerificationRepository) : VerifyPhoneCodeUseCase {
    override fun validatePhoneWithCode(
        phoneCountryCode: String,
        phone: String,
        method: PhoneVerificationMethod,
        code: String
    ) = repository.verifyPhone(phoneCountryCode, phone, method.name, code)
}
