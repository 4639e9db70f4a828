/*
 * Sends GraphQL mutations through the shared Apollo client, one to request a phone verification
 * code and one to submit a code, and exposes each response as a Flow. Both methods build the
 * mutation from their arguments and apply flowOn with the IO dispatcher, so the upstream work
 * leaves the collector's thread.
 */
package com.torrerix.android.domain.repository.auth

import com.torrerix.android.data.remote.apollo.ApolloClientHolder
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toFlow
import graphql.api.auth.SendPhoneVerificationCodeMutation
import graphql.api.auth.VerifyPhoneMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn


class PhoneVerificationRepository {

    fun sendPhoneVerificationCode(
        phoneCountryCode: String,
        phone: String,
        method: String
    ): Flow<Response<SendPhoneVerificationCodeMutation.Data>> {

        val query: SendPhoneVerificationCodeMutation = SendPhoneVerificationCodeMutation(phoneCountryCode, phone, method)
        val deferred = ApolloClientHolder.apolloClient.mutate(query)

        // toFlow turns the Apollo call into a cold flow, so the request is made only when a
        // collector starts collecting.
        return deferred.toFlow().flowOn(Dispatchers.IO)

    }

    /**
     * Takes the same country code, phone and method as sendPhoneVerificationCode, plus the code to
     * check.
     */
    fun verifyPhone(
        phoneCountryCode: String,
        phone: String,
        method: String,
        code: String,
    ): Flow<Response<VerifyPhoneMutation.Data>> {

        val query: VerifyPhoneMutation = VerifyPhoneMutation(phoneCountryCode, phone, method, code)
        val deferred = ApolloClientHolder.apolloClient.mutate(query)

        return deferred.toFlow().flowOn(Dispatchers.IO)

    }

    /**
     * The method parameters above are plain Strings; this nested enum only lists the two values
     * SMS and WHATSAPP.
     */
    enum class PhoneMethodVerificationEnum {
        SMS,
        WHATSAPP
    }

}
