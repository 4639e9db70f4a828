/*
 * Declares fetchConfirm, which returns a Flow of RefreshTokenResponse values.
 */
package app.auth;

import app.auth.model.RefreshTokenResponse;
import kotlinx.coroutines.flow.Flow;

public interface ConfirmSource {
   Flow<RefreshTokenResponse> fetchConfirm();
}
