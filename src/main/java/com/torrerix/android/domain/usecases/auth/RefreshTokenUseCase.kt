/*
 * Refreshes the token through the repository, stores each returned JWT and emits true for each
 * refresh. Any failure from the repository flow is rethrown as a HandledException built from the
 * throwable's info.
 */
package com.torrerix.android.domain.usecases.auth

import app.error.HandledException
import failure.throwableToInfo
import com.torrerix.android.domain.repository.auth.TokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import token.UpdateJwtTokenUseCase

class RefreshTokenUseCase(
    private val refreshTokenRepository: TokenRepository,
    private val updateJwtTokenUseCase: UpdateJwtTokenUseCase,
) : LogOutUseCase {
    override operator fun invoke(): Flow<Boolean> =
        refreshTokenRepository.refreshToken()
            .catch {
                // catch only sees failures from upstream of it, so an exception thrown by
                // updateJwtTokenUseCase in the later onEach is not wrapped.
                throw HandledException(it.throwableToInfo())
            }
            .onEach {
                updateJwtTokenUseCase(it.jwt)
            }
            .map { true }
}
