/*
 * Registers an email by sending a registration mutation through the shared auth Apollo client. The
 * request runs on the IO dispatcher and its responses are exposed as a flow.
 */
package com.torrerix.android.domain.repository.auth

import app.apollo.AuthApolloClientManager
import app.mutations.RegisterEmailMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RegistrationRepository {

    fun registerEmail(email: String) =
        AuthApolloClientManager
            .client()
            .mutation(
                mutation = RegisterEmailMutation(email = email),
            )
            .toFlow()
            .flowOn(Dispatchers.IO)
}
