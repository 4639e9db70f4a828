package app.auth

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.mutations.RemoveMobilePINMutation
import app.mutations.SetupMobilePINMutation
import app.mutations.ValidateMobilePinMutation
import network.ApolloClientProvider

/**
 * Repository for the pin.
 * Here is where the network requests are done.
 */
class PinRepository(private val apolloClientProvider: ApolloClientProvider) :
    MobilePinSource {

    /**
     * Data source of validating the pin.
     */
    override fun verifyMobilePin(pin: String): Flow<ApolloResponse<ValidateMobilePinMutation.ValidateMobilePinData>> {
        // Every mutation here runs upstream on the IO dispatcher; the caller's context is left
        // untouched.
        return apolloClientProvider.getClient().mutation(
            ValidateMobilePinMutation(pin)
        ).toFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Removes the pin.
     */
    override fun removeMobilePin(): Flow<ApolloResponse<RemoveMobilePINMutation.Data>> {
        return apolloClientProvider.getClient()
            .mutation(RemoveMobilePINMutation())
            .toFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Setups the mobile pin.
     * @param pin The new pin to configure.
     */
    override fun setupMobilePin(pin: String): Flow<ApolloResponse<SetupMobilePINMutation.Data>> {
        // The pin is passed through as given; no format check happens here.
        return apolloClientProvider.getClient().mutation(SetupMobilePINMutation(pin))
            .toFlow().flowOn(Dispatchers.IO)
    }
}
