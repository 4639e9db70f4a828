/*
 * Routes every payment-method query to one data source, scoped by transaction type. Queries cover
 * a batch of ids, a category, a depth-filtered category, a text search, and suggested and recent
 * lists. Each method calls exactly one source function and returns its result unchanged.
 */
package payment.methods.repository

import app.domain.enums.TransactionType
import payment.methods.datasource.PaymentMethodDataSource

class PaymentMethodRepository2(
    private val paymentMethodDataSource: PaymentMethodDataSource
) : PaymentMethodRepository {

    /**
     * All ids go to the source in one batch call rather than one call per id.
     */
    override fun getPaymentMethodsByIds(
        ids: List<String>,
        operationType: TransactionType
    ) = paymentMethodDataSource.paymentMethodCategoriesBatch(ids, operationType)

    override fun getPaymentMethodsByCategory(categoryId: String, operationType: TransactionType) =
        paymentMethodDataSource.paymentMethodCategory(categoryId, operationType)

    /**
     * forceRefresh goes to the depth search only; the plain category lookup has no refresh flag.
     */
    override fun getPaymentMethodsByCategoryFiltered(
        categoryId: String,
        operationType: TransactionType,
        forceRefresh: Boolean
    ) = paymentMethodDataSource.searchPaymentMethodCategoriesByDepth(categoryId, operationType, forceRefresh)

    /**
     * Text, start point, exact-match flag and language go to the text search in the order
     * received.
     */
    override fun searchPaymentMethods(
        text: String,
        startAt: String,
        operationType: TransactionType,
        exactSearch: Boolean,
        language: String
    ) = paymentMethodDataSource.searchPaymentMethodCategoriesByText(text, startAt, operationType, exactSearch, language)

    /**
     * Returns the source's suggested payment methods.
     */
    override fun getPaymentMethods(operationType: TransactionType, beneficiaryId: String?, clearSessionCache: Boolean?) =
        paymentMethodDataSource.suggestedPaymentMethods(operationType, beneficiaryId, clearSessionCache)

    /**
     * Returns the source's recent payment methods, not the suggested ones.
     */
    override fun getPaymentMethodsByOperation(operationType: TransactionType, beneficiaryId: String?, clearSessionCache: Boolean?) =
        paymentMethodDataSource.recentPaymentMethods(operationType, beneficiaryId, clearSessionCache)
}
