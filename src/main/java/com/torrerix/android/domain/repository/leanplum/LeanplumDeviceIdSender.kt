/*
 * Sends a GraphQL mutation linking a user id to a device id through the shared authenticated
 * Apollo client. The request runs only when the returned flow is collected, and flowOn moves it
 * onto the IO dispatcher.
 */
package com.torrerix.android.domain.repository.leanplum

import app.apollo.AuthApolloClientManager
import app.mutations.SendLeanplumDeviceIdMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LeanplumDeviceIdSender {

    fun sendLeanplumDeviceId(userId: String, deviceId: String) = AuthApolloClientManager.accessor.apolloClient()
        .mutate(
            SendLeanplumDeviceIdMutation(
                userId = userId,
                deviceId = deviceId
            )
        )
        .toFlow()
        .flowOn(Dispatchers.IO)
}
