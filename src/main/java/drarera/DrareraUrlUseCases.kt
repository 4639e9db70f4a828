package drarera

import kotlinx.coroutines.flow.Flow

/** The signed Drarera widget address for adding [amount] to the wallet through a payment-method category. */
interface GetDrareraAddUrlUseCase {
    fun execute(amount: String, walletAccountId: String): Flow<String>
}

/**
 * The signed Drarera widget address for withdrawing [amount] through a payment-method category ([walletAddress]: what
 * the amount step hands on, its MFA code). Both are the tree's `repository.UrlRepository` (`app.drarera.DrareRaRepository`).
 */
interface GetDrareraWithdrawUrlUseCase {
    operator fun invoke(amount: String, walletAccountId: String, walletAddress: String?): Flow<String>
}
