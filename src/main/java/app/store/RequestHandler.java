/*
 * Turns sign-up confirmation details into a Flow of auth tokens, and sign-up credentials into a
 * Flow of sign-up results.
 */
package app.store;

import auth.AuthToken;
import auth.ConfirmSignUpUser;
import auth.SignUpCredentials;
import auth.SignUpResult;

import kotlinx.coroutines.flow.Flow;

public interface RequestHandler {

    Flow<AuthToken> handle(ConfirmSignUpUser credentials);

    Flow<SignUpResult> handleSession(SignUpCredentials credentials);
}
