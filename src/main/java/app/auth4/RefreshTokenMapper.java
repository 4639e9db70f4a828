/*
 * Extracts the refreshed JWT and its expiry into a RefreshTokenResponse, failing with a
 * NullPointerException when data, refreshJwt or the jwt itself is absent.
 */
package app.auth4;

import app.auth.model.RefreshTokenResponse;
import app.mutations.RefreshJwtMutation;

public abstract class RefreshTokenMapper {
    public static final RefreshTokenResponse toRefreshTokenResponse(RefreshJwtMutation.Data data) {
        if (data != null) {
            RefreshJwtMutation.RefreshJwt refreshJwt = data.getRefreshJwt();
            if (refreshJwt != null) {
                String jwt = refreshJwt.getJwt();
                if (jwt == null) {
                    throw new NullPointerException("refresh token mapper was null");
                }
                // expiresAt is passed on without a null check; only the jwt is required.
                return new RefreshTokenResponse(jwt, refreshJwt.getExpiresAt());
            }
        }
        throw new NullPointerException("refresh token mapper was null");
    }
}
