/*
 * Requests a token refresh and streams the RefreshTokenResponse as a flow.
 */
package com.torrerix.android.domain.repository.auth;

import app.auth.model.RefreshTokenResponse;
import kotlinx.coroutines.flow.Flow;

public interface TokenRepository {

    Flow<RefreshTokenResponse> refreshToken();
}
