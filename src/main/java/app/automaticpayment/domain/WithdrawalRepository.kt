package app.automaticpayment.domain

import kotlinx.coroutines.flow.Flow

/**
 * Chooses the payment method the balance is withdrawn to automatically
 * ([app.automaticpayment.repository.WithdrawalRepositoryImpl], the backend's addAutomaticWithdrawPaymentMethod).
 */
interface WithdrawalRepository {
    fun fetchWithdrawalPreferences(
        instancePuri: String?,
        categoryId: String?,
        email: String?,
        mfaCode: String?
    ): Flow<Boolean>
}
