package com.torrerix.android.host

import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.CredentialManager
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's credential service (Robolectric has none: the framework call never answers). Clearing
 * the stored sign-in credentials succeeds at once, as on a device with no credential provider
 * holding any; androidx.credentials' log-out call then returns.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class CredentialServiceShadow {
    @Implementation
    protected fun clearCredentialState(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void, ClearCredentialStateException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}
