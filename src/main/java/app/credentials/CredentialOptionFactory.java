/*
 * Static factory that returns an unbuilt platform CredentialOption.Builder for a credential type,
 * with the candidate-filter and request Bundles passed in that order.
 */
package app.credentials;

import android.credentials.CredentialOption;
import android.os.Bundle;

public abstract class CredentialOptionFactory {
    public static CredentialOption.Builder newCredentialOptionBuilder(String type, Bundle candidateFilter, Bundle request) {
        return new CredentialOption.Builder(type, candidateFilter, request);
    }
}
