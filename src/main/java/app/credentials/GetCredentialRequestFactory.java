/*
 * Returns a platform GetCredentialRequest.Builder seeded with the data Bundle; no request exists
 * until build() is called on it.
 */
package app.credentials;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class GetCredentialRequestFactory {
    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }
}
