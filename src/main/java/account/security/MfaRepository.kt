/*
 * Exposes the multi-factor authentication GraphQL operations as Flows of raw ApolloResponse
 * values, each built from the provider's client and run on Dispatchers.IO. No errors are converted
 * or thrown here, so callers must check response errors and data themselves.
 */
package account.security

import app.apollo.ApolloClientProvider
import app.graphql.operations.GetMfaPreferencesQuery
import app.mutations.CreateMfaSecretMutation
import app.mutations.DeleteMfaSecretMutation
import app.mutations.UpdateMfaPreferencesMutation
import app.mutations.VerifyMfaSecretMutation
import app.schema.PreferencesUserMfaInput
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class MfaRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : MfaDataSource {

    /**
     * mfaCode is always sent as a present value alongside the params.
     */
    override fun enableMfa(
        params: PreferencesUserMfaInput,
        mfaCode: String,
    ): Flow<ApolloResponse<UpdateMfaPreferencesMutation.Data>> =
        apolloClientProvider
            .apolloClient
            .mutation(
                UpdateMfaPreferencesMutation(params, Optional.present(mfaCode)),
            )
            .toFlow()
            .flowOn(Dispatchers.IO)

    override fun createMfaSecret(): Flow<ApolloResponse<CreateMfaSecretMutation.Data>> =
        apolloClientProvider
            .apolloClient
            .mutation(CreateMfaSecretMutation())
            .toFlow()
            .flowOn(Dispatchers.IO)

    override fun deleteMfaSecret(code: String): Flow<ApolloResponse<DeleteMfaSecretMutation.Data>> =
        apolloClientProvider
            .apolloClient
            .mutation(DeleteMfaSecretMutation(Optional.presentIfNotNull(code)))
            .toFlow()
            .flowOn(Dispatchers.IO)

    /**
     * NetworkFirst asks the server first and falls back to the cached preferences when the network
     * request fails.
     */
    override fun getMfaPreferences(): Flow<ApolloResponse<GetMfaPreferencesQuery.Data>> = apolloClientProvider.apolloClient
        .query(GetMfaPreferencesQuery())
        .fetchPolicy(FetchPolicy.NetworkFirst)
        .toFlow()
        .flowOn(Dispatchers.IO)

    /**
     * The code is passed straight to the mutation, whereas deleteMfaSecret wraps its code in
     * Optional.
     */
    override fun verifyMfaSecret(code: String): Flow<ApolloResponse<VerifyMfaSecretMutation.Data>> = apolloClientProvider
        .apolloClient
        .mutation(VerifyMfaSecretMutation(code))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
