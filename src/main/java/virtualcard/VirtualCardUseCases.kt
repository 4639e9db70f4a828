package virtualcard

import app.account.state.VirtualCard
import kotlinx.coroutines.flow.Flow

/** The signed-in user's virtual card, null while there is none (app.card.usecase.GetVirtualCardLimitsUseCase). */
interface GetVirtualCardUseCase {
    operator fun invoke(): Flow<VirtualCard?>
}

/** Deletes the user's virtual card; true once the backend did (app.card.usecase.GetVirtualCardDetailsUseCase). */
interface DeleteVirtualCardUseCase {
    operator fun invoke(): Flow<Boolean>
}

/**
 * The virtual card's push-provisioning payload (opaque payment card) for a Google Pay wallet on a
 * device (app.card.usecase.CreateVirtualCardProvisioningUseCase).
 */
interface GetVirtualCardProvisioningUseCase {
    fun createVirtualCardProvisioning(clientWalletAccountId: String, clientDeviceId: String): Flow<String>

    operator fun invoke(walletId: String, deviceId: String): Flow<String> = createVirtualCardProvisioning(walletId, deviceId)
}
