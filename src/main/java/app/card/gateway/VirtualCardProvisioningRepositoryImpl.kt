package app.card.gateway

import app.card.datasource.VirtualCardProvisioningDataSource
import kotlinx.coroutines.flow.Flow

public class VirtualCardProvisioningRepositoryImpl public constructor(
    private val virtualCardProvisioningDataSource: VirtualCardProvisioningDataSource,
) : VirtualCardProvisioningRepository {

    /**
     * Both IDs are forwarded unchanged, and a new flow is requested from the data source on every
     * call.
     */
    override fun submitCredentials(clientWalletAccountId: String,
            clientDeviceId: String): Flow<VirtualCardMetadata?> =
        virtualCardProvisioningDataSource.getRateFlow(clientWalletAccountId,
                clientDeviceId)
}
