package app.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;

import yn.h_2;

public interface ResetMfaRepository {
   /**
    * The login method chooses the reset path; both strings are passed through.
    */
   h_2 resetMfa(LogInMethod logInMethod, String first, String second);
}
