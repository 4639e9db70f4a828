package payment.methods.datasource

import app.domain.enums.TransactionType
import app.payment.PaymentProvider
import kotlinx.coroutines.flow.Flow

/**
 * The payment-method categories the backend offers for an operation type: suggested for a country,
 * recent, by ids, one by id, below a parent category, or found by text under a start category.
 */
interface PaymentMethodDataSource {
    fun suggestedPaymentMethods(operationType: TransactionType, countryId: String?, networkOnly: Boolean?): Flow<List<PaymentProvider>>

    fun paymentMethodCategoriesBatch(ids: List<String>, operationType: TransactionType): Flow<List<PaymentProvider>>

    fun searchPaymentMethodCategoriesByText(
        text: String,
        startAt: String,
        operationType: TransactionType,
        includePartnerData: Boolean,
        language: String,
    ): Flow<List<PaymentProvider>>

    fun paymentMethodCategory(categoryId: String, operationType: TransactionType): Flow<PaymentProvider>

    fun recentPaymentMethods(operationType: TransactionType, countryId: String?, networkOnly: Boolean?): Flow<List<PaymentProvider>>

    fun searchPaymentMethodCategoriesByDepth(
        categoryId: String,
        operationType: TransactionType,
        includePartnerData: Boolean,
    ): Flow<List<PaymentProvider>>
}
