/*
 * Forwards each category lookup by id to one of two data sources and returns the result unchanged.
 * The category and its child names come from the category source, and the special condition comes
 * from the special-condition source.
 */
package payment.methods.repository

import payment.methods.datasource.CategoryDataSource
import payment.methods.datasource.SpecialConditionDataSource

class PaymentMethodCategoryRepository(
    private val categoryDataSource: CategoryDataSource,
    private val specialConditionDataSource: SpecialConditionDataSource
) : PaymentMethodFormRepository {
    override fun getPaymentMethodCategory(paymentMethodCategoryId: String) =
        categoryDataSource.getCategory(paymentMethodCategoryId)

    override fun getCategoryNames(paymentMethodCategoryId: String) =
        categoryDataSource.getCategoryChildren(paymentMethodCategoryId)

    override fun getCategoryCondition(paymentMethodCategoryId: String) =
        specialConditionDataSource.fetchCategory(paymentMethodCategoryId)
}
