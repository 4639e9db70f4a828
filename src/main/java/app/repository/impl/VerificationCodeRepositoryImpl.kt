/*
 * Exposes the verification code stream from its data source as the repository's own, with no
 * transformation.
 */
package app.repository.impl

import app.datasource.VerificationCodeDataSource

internal class VerificationCodeRepositoryImpl(
    private val verificationCodeDataSource: VerificationCodeDataSource
) : VerificationCodeRepository {
    override fun getVerificationCode() = verificationCodeDataSource.observeVerificationCode()
}
