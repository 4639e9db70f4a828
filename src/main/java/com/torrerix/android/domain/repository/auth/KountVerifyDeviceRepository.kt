package com.torrerix.android.domain.repository.auth

import app.di.AppComponent
import app.di.BaseApplication
import app.mutations.KountDeviceVerificationMutation
import com.torrerix.android.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The older device check: the e-mailed code goes to `kountDeviceVerification` through the app's unauthenticated
 * client (the device is confirmed before the log-in finishes); the caller reads the response's errors and data.
 */
class KountVerifyDeviceRepository {

    fun confirmDevice(code: String) = ((MyApplication.appContext as BaseApplication).generatedComponent() as AppComponent)
        .defaultApolloClientProvider.getClient()
        .mutation(KountDeviceVerificationMutation(code))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
