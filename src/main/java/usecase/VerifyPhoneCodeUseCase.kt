package usecase

import app.phoneverification.PhoneVerificationMethod
import kotlinx.coroutines.flow.Flow

/** Checks the code that was sent to the phone; the number becomes the user's verified one. */
interface VerifyPhoneCodeUseCase {
    fun validatePhoneWithCode(
        countryCode: String,
        phone: String,
        method: PhoneVerificationMethod,
        code: String,
    ): Flow<Any>
}
