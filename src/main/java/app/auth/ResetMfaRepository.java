/*
 * Declares resetMfa, which takes a LogInMethod and two strings and returns a Flow of LoginResponse
 * values.
 */
package app.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;
import com.torrerix.android.domain.models.auth.LoginResponse;

import kotlinx.coroutines.flow.Flow;

public interface ResetMfaRepository {
   Flow<LoginResponse> resetMfa(LogInMethod logInMethod, String first, String second);
}
