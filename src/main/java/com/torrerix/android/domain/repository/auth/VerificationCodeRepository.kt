package com.torrerix.android.domain.repository.auth

import app.apollo.AuthApolloClientManager
import app.graphql.operations.GetVerificationCodeQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The signed-in user's verification code (`getVerificationCode`) through the shared signed-in client.
 * The tree's query takes no variables: the backend answers for the session's user, whose e-mail the
 * caller passes.
 */
class VerificationCodeRepository {

    fun getVerificationCode(email: String) = AuthApolloClientManager
        .client()
        .query(GetVerificationCodeQuery())
        .toFlow()
        .flowOn(Dispatchers.IO)
}
