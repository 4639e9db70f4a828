/*
 * Each lookup returns a Flow and takes the operation's TransactionType, so every result is asked
 * for one operation type.
 */
package payment.methods.repository

import app.domain.enums.TransactionType
import app.payment.PaymentProvider
import kotlinx.coroutines.flow.Flow

/** The payment-method categories by ids, by category (its children), by text, or suggested for an operation. */
interface PaymentMethodRepository {
    fun getPaymentMethodsByIds(ids: List<String>, operationType: TransactionType): Flow<List<PaymentProvider>>

    /**
     * Emits one PaymentProvider for the category. The filtered variant below emits a list and
     * takes a forceRefresh flag.
     */
    fun getPaymentMethodsByCategory(categoryId: String, operationType: TransactionType): Flow<PaymentProvider>

    fun getPaymentMethodsByCategoryFiltered(categoryId: String, operationType: TransactionType, forceRefresh: Boolean): Flow<List<PaymentProvider>>

    /**
     * startAt names the category the text search begins under; exactSearch and language travel
     * with the text.
     */
    fun searchPaymentMethods(text: String, startAt: String, operationType: TransactionType, exactSearch: Boolean, language: String): Flow<List<PaymentProvider>>

    /**
     * This and getPaymentMethodsByOperation share one signature. beneficiaryId and
     * clearSessionCache are nullable, so a caller may leave either unset.
     */
    fun getPaymentMethods(operationType: TransactionType, beneficiaryId: String?, clearSessionCache: Boolean?): Flow<List<PaymentProvider>>

    fun getPaymentMethodsByOperation(operationType: TransactionType, beneficiaryId: String?, clearSessionCache: Boolean?): Flow<List<PaymentProvider>>
}
