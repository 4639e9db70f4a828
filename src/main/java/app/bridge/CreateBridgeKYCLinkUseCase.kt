package app.bridge

import data.kyc.ApolloKycRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import repository.KycRepository

/** Starts (or reopens) the user's Bridge sign-up: the terms' page ([url]) and their status, from the KYC repository. */
class CreateBridgeKYCLinkUseCase(clientProvider: ApolloClientProvider) {
    private val repository: KycRepository = ApolloKycRepository(clientProvider)

    data class BridgeKycLink(val url: String?, val tosStatus: String?)

    operator fun invoke(): Flow<BridgeKycLink> = repository.createKycLink().map { BridgeKycLink(it.tosLink, it.tosStatus) }
}
