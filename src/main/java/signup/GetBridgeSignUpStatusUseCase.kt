package signup

import apollo.ApolloClientProvider
import app.bridge.model.BridgeSignUpStatus
import app.error2.ErrorListWithFirstMapper
import app.graphql.operations.GetBridgeRetailUserQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's US virtual account sign-up (Bridge) as the backend keeps it; null while the
 * user has none. The query has no endorsement fields, so those stay null.
 */
class GetBridgeSignUpStatusUseCase(private val apolloClientProvider: ApolloClientProvider) {

    operator fun invoke(): Flow<BridgeSignUpStatus?> =
        apolloClientProvider.apolloClient().query(GetBridgeRetailUserQuery()).toFlow()
            .map { response ->
                if (response.hasErrors()) throw ErrorListWithFirstMapper(response.errors ?: emptyList())
                response.data?.bridgeRetailUserSignupStatus?.let {
                    BridgeSignUpStatus(
                        kycStatus = it.kycStatus.orEmpty(),
                        tosStatus = it.tosStatus.orEmpty(),
                        kycUrl = it.kycLink,
                        tosUrl = it.tosLink,
                        bankAccountNumber = it.bankAccountNumber,
                        bridgeCustomerId = it.bridgeCustomerId,
                        virtualAccountId = it.virtualAccountId,
                        rejectionReasonTranslationTag = null,
                        sepaEndorsementStatus = null,
                        sepaEndorsementRequested = null,
                        eurVirtualAccountId = it.eurVirtualAccountId,
                        baseEndorsement = null,
                    )
                }
            }
            .flowOn(Dispatchers.IO)
}
