/*
 * Forwards a wallet account id and a device id to the provisioning data source and returns its
 * nullable string flow.
 */
package app.card.gateway

import app.card.datasource.VirtualCardProvisioningDataSource
import kotlinx.coroutines.flow.Flow

public class VirtualCardProvisioningRepositoryImpl public constructor(
    private val virtualCardProvisioningDataSource: VirtualCardProvisioningDataSource,
) : CredentialValidator {

    /**
     * The argument order must match getRateFlow's.
     */
    override fun submitCredentials(clientWalletAccountId: String,
            clientDeviceId: String): Flow<String?> =
        virtualCardProvisioningDataSource.getRateFlow(clientWalletAccountId,
                clientDeviceId)
}
