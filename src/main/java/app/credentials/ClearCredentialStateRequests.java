/*
 * Wraps the platform ClearCredentialStateRequest constructor in a static factory that builds one
 * request from the given Bundle.
 */
package app.credentials;

import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;

public abstract class ClearCredentialStateRequests {
    public static ClearCredentialStateRequest newClearCredentialStateRequest(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }
}
