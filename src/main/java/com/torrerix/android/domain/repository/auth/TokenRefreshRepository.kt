/*
 * Refreshes the auth token by returning the confirm source's flow of refresh-token responses
 * unchanged.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.ConfirmSource
import kotlinx.coroutines.flow.Flow
import app.auth.model.RefreshTokenResponse

class TokenRefreshRepository internal constructor(
    private val dataSource: ConfirmSource,
) : TokenRepository {
    override fun refreshToken(): Flow<RefreshTokenResponse> = dataSource.fetchConfirm()
}
