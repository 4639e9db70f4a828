package app.bridge

import app.error2.ErrorListWithFirstMapper
import app.mutations.CreateBridgeKycLinkMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/** Starts (or reopens) the user's Bridge sign-up: the terms' page ([url]) and their status. */
class CreateBridgeKYCLinkUseCase(private val clientProvider: ApolloClientProvider) {
    data class BridgeKycLink(val url: String?, val tosStatus: String?)

    operator fun invoke(): Flow<BridgeKycLink> =
        clientProvider.apolloClient().mutation(CreateBridgeKycLinkMutation()).toFlow()
            .map { response ->
                if (response.hasErrors()) throw ErrorListWithFirstMapper(response.errors.orEmpty())
                val link = checkNotNull(response.data?.createBridgeKYCLink) { "CreateBridgeKycLinkMutation returned null." }
                BridgeKycLink(link.tosLink, link.tosStatus)
            }
            .flowOn(Dispatchers.IO)
}
