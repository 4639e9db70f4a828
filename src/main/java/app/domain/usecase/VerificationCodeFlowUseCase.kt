/*
 * Returns the repository's getVerificationCode result directly, adding no logic of its own.
 */
package app.domain.usecase

import app.repository.impl.VerificationCodeRepository

class VerificationCodeFlowUseCase(
    private val verificationCodeRepository: VerificationCodeRepository
): GetUserVerificationCodeUseCase {
    operator override fun invoke() = verificationCodeRepository.getVerificationCode()
}
