package com.torrerix.android.domain.repository.auth

import app.apollo.AuthApolloClientManager
import app.graphql.runtime.Optional
import app.mutations.RequestVerificationEmailMutation
import app.mutations.VerifyEmailConfirmOauth2Mutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy main screen's e-mail verification: the verification e-mail (`verifyEmail` with its
 * redirect) and the social log-in's e-mail confirmation (`verifyEmailConfirmOauth2`), through the
 * shared signed-in client.
 */
class EmailVerificationRepository {

    fun requestVerificationEmail(email: String, redirectTo: String) = AuthApolloClientManager
        .client()
        .mutation(RequestVerificationEmailMutation(email, Optional.present(redirectTo)))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun verifySocialEmail() = AuthApolloClientManager
        .client()
        .mutation(VerifyEmailConfirmOauth2Mutation())
        .toFlow()
        .flowOn(Dispatchers.IO)
}
