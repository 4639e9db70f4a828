/*
 * Turns a callback-based CleverTap profile update into a flow that emits one Result. The callback
 * pushes the MSG-push flag to the profile and stores the same flag under push_notifications in
 * preferences. It then sends either success or the caught failure and closes the flow.
 */
package com.torrerix.android.domain.usecases.leanplum

import app.callbacks2.EventListener
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import preferences.SharedPreferencesContract

class PushNotificationsUseCase(
    internal val sharedPreferencesContract: SharedPreferencesContract,
    internal val clevertapProvider: EventListener
) : SetLeanplumOptInUseCase {

    override operator fun invoke(enable: Boolean): Flow<Result<Unit>> = callbackFlow {
        val clevertapMap = mapOf("MSG-push" to enable)
        val callback: (CleverTapAPI) -> Unit = { cleverTapInstance ->
            val result = try {
                cleverTapInstance.pushProfile(clevertapMap)
                // The preference is written only after pushProfile returns without throwing.
                sharedPreferencesContract.putBoolean("push_notifications", enable)
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            trySend(result)
            close()
        }

        clevertapProvider.onSuccess(callback)

        awaitClose {
            clevertapProvider.onFailure(callback)
        }
    }
}
