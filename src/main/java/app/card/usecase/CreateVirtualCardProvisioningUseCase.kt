/*
 * Provisioning passes straight through: both ids go unchanged to the credential validator's
 * submitCredentials, and the Flow of strings it returns is handed back as is.
 */
package app.card.usecase

import app.card.gateway.CredentialValidator
import kotlinx.coroutines.flow.Flow

internal class CreateVirtualCardProvisioningUseCase(
    private val createVirtualCardProvisioningRepository: CredentialValidator,
) : VirtualCardProvisioningSource {
    override fun createVirtualCardProvisioning(
        clientWalletAccountId: String,
        clientDeviceId: String,
    ): Flow<String> =
        createVirtualCardProvisioningRepository.submitCredentials(clientWalletAccountId, clientDeviceId)
}
