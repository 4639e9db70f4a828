package app.card.gateway;

/**
 * Takes a username and password and returns the result as a yn.h_2 value.
 */
public interface CredentialValidator {
    yn.h_2 submitCredentials(String username, String password);
}
