package com.torrerix.android.domain.repository.auth

import app.apollo.ApolloClientManager
import app.mutations.KountDeviceVerificationMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The older device check: the e-mailed code goes to `kountDeviceVerification` through the app's unauthenticated
 * client (the device is confirmed before the log-in finishes); the caller reads the response's errors and data.
 */
class KountVerifyDeviceRepository {

    fun confirmDevice(code: String) = ApolloClientManager.sharedClient
        .mutation(KountDeviceVerificationMutation(code))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
