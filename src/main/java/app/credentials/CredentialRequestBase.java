package app.credentials;

/**
 * The common base of CredentialRequestPrimary and CredentialRequestSecondary; they name it and
 * nothing else, so it adds nothing.
 */
public abstract class CredentialRequestBase {
}
