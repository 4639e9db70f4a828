package app.card.usecase

import app.account.state.BridgeCardEndorsement
import app.account.state.EndorsementStatus
import kotlinx.coroutines.flow.Flow

/** Creates the user's virtual card; true once the backend did (GetVirtualCardUseCase over the create mutation). */
interface CreateVirtualCardUseCase {
    operator fun invoke(): Flow<Boolean>
}

/** The user's virtual card (virtualcard.GetVirtualCardUseCase) under the name the card screens' view models import. */
typealias GetVirtualCardUseCase2 = virtualcard.GetVirtualCardUseCase

/** Deleting the virtual card (virtualcard.DeleteVirtualCardUseCase) under the name its implementation gives. */
typealias VirtualCardDetailsSource = virtualcard.DeleteVirtualCardUseCase

/** The status of the user's Bridge card endorsement, null when there is none or it can't be read (GetClientWalletIdUseCase). */
interface GetBridgeCardEndorsementStatusUseCase {
    suspend operator fun invoke(): EndorsementStatus?
}

/** A new Bridge card endorsement link with the endorsement's status (BridgeCardEndorsementUseCase). */
interface CreateCardEndorsementLinkUseCase {
    suspend operator fun invoke(): BridgeCardEndorsement
}

/** The user's prepaid card user, null while there is none (GetPrepaidCardUserUseCase). */
interface PrepaidCardUserSource {
    operator fun invoke(): Flow<app.account.state.PrepaidCardUser?>
}

/** The push-provisioning payload (virtualcard.GetVirtualCardProvisioningUseCase) under the name its implementation gives. */
typealias VirtualCardProvisioningSource = virtualcard.GetVirtualCardProvisioningUseCase

/** The virtual card's transactions (cardtransactions.GetVirtualCardTransactionsUseCase) under the name its implementation gives. */
typealias VirtualCardTransactionsSource = cardtransactions.GetVirtualCardTransactionsUseCase

/** One page of the virtual card's transactions. */
typealias CardTransactions = app.pagination.CursorBasedPage<app.account.state.VirtualCardTransaction>

/** The user's prepaid card with its balances, null when there is none (GetPrepaidCardUseCase). */
interface PrepaidCardSource {
    operator fun invoke(): Flow<app.account.state.PrepaidCard?>
}

/** The prepaid card's exchange rate for an amount (PrepaidCardRateUseCase). */
interface PrepaidCardRateSource {
    fun fetchPrepaidCardRate(amount: Double): Flow<app.account.state.PrepaidCardRate?>

    operator fun invoke(amount: Double) = fetchPrepaidCardRate(amount)
}

typealias GetPrepaidCardRateUseCase = PrepaidCardRateSource

/** Whether the prepaid card's balance shows (GetPrepaidCardBalanceVisibilityUseCase). */
interface BalanceVisibilitySource {
    operator fun invoke(): Boolean
}

typealias GetPrepaidCardVisibilityUseCase = BalanceVisibilitySource

/** Shows or hides the prepaid card's balance (SetPrepaidCardBalanceVisibilityUseCase). */
interface BalanceVisibilityUpdater {
    operator fun invoke(visible: Boolean)
}

typealias SavePrepaidCardVisibilityUseCase = BalanceVisibilityUpdater
