/*
 * Runs the JWT refresh mutation on the IO dispatcher and exposes the result as a flow of
 * RefreshTokenResponse. A response with errors becomes a HandledException, and error-free data is
 * mapped to the model.
 */
package app.auth

import errorinfo.errorsToInfo
import app.error.HandledException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.auth4.RefreshTokenMapper
import app.auth.model.RefreshTokenResponse
import app.mutations.RefreshJwtMutation
import network.ApolloClientProvider

/**
 * The repository layer for the data sources.
 * Here is where the network requests are done.
 */
class TokenRefreshRepository(private val apolloClientProvider: ApolloClientProvider) :
    ConfirmSource {
    
    /**
     * The repo for sending the token refresh.
     */
    override fun fetchConfirm(): Flow<RefreshTokenResponse> {
        val refresh = apolloClientProvider.getClient().mutation(
            RefreshJwtMutation()
        ).toFlow().flowOn(Dispatchers.IO)
        // The mutation flow is wrapped in a hand-written Flow, so nothing is sent until collect is
        // called. Each collection of the outer flow collects refresh again.
        return object : Flow<RefreshTokenResponse> {
            override suspend fun collect(collector: FlowCollector<RefreshTokenResponse>) {
                refresh.collect {
                    if (it.hasErrors()) {
                        throw HandledException(errorsToInfo(it.errors))
                    }
                    // Errors are checked first, so this line is reached only for error-free
                    // responses. A response with neither errors nor data still throws
                    // NullPointerException here.
                    val response = RefreshTokenMapper.toRefreshTokenResponse(it.data!!)
                    collector.emit(response)
                }
            }
        }
    }
}
