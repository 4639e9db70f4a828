package payment.methods.repository

import payment.methods.datasource.CategoryDataSource
import payment.methods.datasource.SpecialConditionDataSource

/**
 * Category details, status and special conditions are all keyed by the same category id.
 */
class PaymentMethodCategoryRepository(
    private val categoryDataSource: CategoryDataSource,
    private val specialConditionDataSource: SpecialConditionDataSource
) : PaymentMethodFormRepository {
    override fun getCategory(paymentMethodCategoryId: String) =
        categoryDataSource.getCategory(paymentMethodCategoryId)

    override fun getCategoryStatus(paymentMethodCategoryId: String) =
        categoryDataSource.getCategoryStatus(paymentMethodCategoryId)

    /**
     * Special conditions come from their own source rather than the category source.
     */
    override fun getSpecialConditions(paymentMethodCategoryId: String) =
        specialConditionDataSource.getSpecialConditions(paymentMethodCategoryId)
}
