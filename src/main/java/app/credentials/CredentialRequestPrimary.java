/*
 * Abstract subtype of CredentialRequestBase that adds no members.
 */
package app.credentials;

public abstract class CredentialRequestPrimary extends CredentialRequestBase {
}
