package repository

import drarera.GetDrareraAddUrlUseCase
import drarera.GetDrareraWithdrawUrlUseCase
import kotlinx.coroutines.flow.Flow

/**
 * The signed Drarera widget addresses: a withdrawal
 * of [sourceAmount] through a payment-method category, with the optional memo, and a deposit. It is the amount step's
 * Drarera URL use cases: the category is the step's wallet account id, the wallet address the memo.
 */
interface UrlRepository : GetDrareraAddUrlUseCase, GetDrareraWithdrawUrlUseCase {
    fun withdrawalUrlFlow(sourceAmount: String, paymentMethodCategoryId: String, memo: String?): Flow<String>

    fun depositUrlFlow(sourceAmount: String, paymentMethodCategoryId: String): Flow<String>

    override fun execute(amount: String, walletAccountId: String): Flow<String> = depositUrlFlow(amount, walletAccountId)

    override fun invoke(amount: String, walletAccountId: String, walletAddress: String?): Flow<String> =
        withdrawalUrlFlow(amount, walletAccountId, walletAddress)
}
