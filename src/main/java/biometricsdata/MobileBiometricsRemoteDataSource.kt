package biometricsdata

import app.graphql.operations.MeQuery
import app.mutations.RemoveMobileBiometricsMutation
import app.mutations.SetupMobileBiometricsMutation
import app.mutations.ValidateMobileBiometricsMutation
import biometricmodel.BiometricDecryptResult
import biometrics.toBiometricsState
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/** [MobileBiometricsDataSource] over the signed-in Apollo client; an error answer fails the flow. */
class MobileBiometricsRemoteDataSource(
    private val apolloClientProvider: ApolloClientProvider,
) : MobileBiometricsDataSource {

    override fun registerSecret(biometricsSecret: String): Flow<String> =
        apolloClientProvider.getClient().mutation(SetupMobileBiometricsMutation(biometricsSecret)).toFlow()
            .map { response -> checkNotNull(response.dataAssertNoErrors.setupMobileBiometrics) { "No token for the biometrics secret" } }
            .flowOn(Dispatchers.IO)

    override fun verifySecret(biometricsSecret: String): Flow<BiometricDecryptResult> =
        apolloClientProvider.getClient().mutation(ValidateMobileBiometricsMutation(biometricsSecret)).toFlow()
            .map { response -> response.dataAssertNoErrors.toBiometricsState() }
            .flowOn(Dispatchers.IO)

    override fun isEnabled(): Flow<Boolean> =
        apolloClientProvider.getClient().query(MeQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map { response -> response.dataAssertNoErrors.me?.preferences?.mobileBiometrics == true }
            .flowOn(Dispatchers.IO)

    override fun removeSecret(): Flow<Boolean> =
        apolloClientProvider.getClient().mutation(RemoveMobileBiometricsMutation()).toFlow()
            .map { response -> response.dataAssertNoErrors.removeMobileBiometrics == true }
            .flowOn(Dispatchers.IO)
}
