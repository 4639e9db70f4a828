package app.store;

import auth.ConfirmSignUpUser;
import auth.SignUpCredentials;

import kotlinx.coroutines.flow.Flow;

public interface RequestHandler {

    /**
     * Each call returns a Flow for the given credentials object.
     */
    Flow handle(ConfirmSignUpUser credentials);

    Flow handleSession(SignUpCredentials credentials);
}
