package biometricsdata

import app.graphql.operations.MeQuery
import auth.biometric.BiometricRepository
import biometricmodel.BiometricDecryptResult
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import repository.CardScreenState

/**
 * [MobileBiometricsDataSource] over the signed-in Apollo client: the secret's three mutations through the tree's
 * [BiometricRepository] (an error answer fails the flow with its code), the enabled flag from the user's preferences.
 */
class MobileBiometricsRemoteDataSource(
    private val apolloClientProvider: ApolloClientProvider,
) : MobileBiometricsDataSource {

    /** The tree's own mutations of the secret (setup, validate, remove), with their error mapping. */
    private val biometrics: CardScreenState = BiometricRepository(apolloClientProvider)

    override fun registerSecret(biometricsSecret: String): Flow<String> = biometrics.setupBiometrics(biometricsSecret)

    override fun verifySecret(biometricsSecret: String): Flow<BiometricDecryptResult> = biometrics.registerBiometrics(biometricsSecret)

    override fun isEnabled(): Flow<Boolean> =
        apolloClientProvider.getClient().query(MeQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map { response -> response.dataAssertNoErrors.me?.preferences?.mobileBiometrics == true }
            .flowOn(Dispatchers.IO)

    override fun removeSecret(): Flow<Boolean> = biometrics.removeBiometrics()
}
