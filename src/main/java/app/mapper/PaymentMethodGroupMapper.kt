package app.mapper

import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.payment.PaymentMethodCategory

fun PaymentMethodFormCategoryQuery.Version.toPaymentMethodVersion(): PaymentMethodCategory.Version {
    return PaymentMethodCategory.Version(
        id = this.id,
        schema = this.schema,
        maxInstances = this.maxInstances
    )
}

/**
 * Missing lazyBankSelection defaults to false, and null versions or null version entries are
 * dropped, giving an empty list at worst.
 */
fun PaymentMethodFormCategoryQuery.Category.toPaymentMethodGroup(): PaymentMethodCategory {
    return PaymentMethodCategory(
        id = this.id,
        translationTag = this.translationTag,
        lazyBankSelection = this.lazyBankSelection ?: false,
        versions = this.versions?.mapNotNull {
            it?.toPaymentMethodVersion()
        } ?: emptyList()
    )
}
