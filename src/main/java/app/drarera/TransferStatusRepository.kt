package app.drarera

import app.apollo.ApolloClientProvider
import app.graphql.runtime.Optional
import app.mapping6.DrareraWithdraw
import app.mapping6.DrareraWithdrawMapper
import app.mutations.CreateDrareraDirectWithdrawMutation
import app.withdrawal.TransferStatusSource
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Each observeTransfer call builds and sends a new CreateDrareraDirectWithdrawMutation. A null
 * metadata is passed as an absent Optional rather than an explicit null. Emissions whose data is
 * null map to null rather than a DrareraWithdraw.
 */
class TransferStatusRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : TransferStatusSource {
    // Runs the direct-withdraw mutation and maps its data, when present, to a DrareraWithdraw.
    override fun observeTransfer(
        transactionId: String,
        destinationWalletAddress: String,
        metadata: JSONObject?,
    ): Flow<DrareraWithdraw?> =
        apolloClientProvider.mutationAsFlow(
            CreateDrareraDirectWithdrawMutation(
                transactionId,
                destinationWalletAddress,
                Optional.presentIfNotNull(metadata),
            ),
        ) { data ->
            data?.let(DrareraWithdrawMapper::toDrareraWithdraw)
        }
}
