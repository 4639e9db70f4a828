/*
 * Turns the form-category query result into a PaymentMethodCategory that carries only its id,
 * translation tag, lazy bank selection flag and versions, filling every other field with an empty,
 * null, false or true default; name reuses the translation tag.
 */
package app.mapper

import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.payment.PaymentMethodCategory

fun PaymentMethodFormCategoryQuery.Version.toPaymentMethodVersion(): PaymentMethodCategory.Version {
    // The query's version has no currency or enabled flag, so currency stays null and the version
    // is treated as enabled.
    return PaymentMethodCategory.Version(
        id = this.id,
        currency = null,
        isEnabled = true,
        schema = this.schema,
        maxInstances = this.maxInstances
    )
}

fun PaymentMethodFormCategoryQuery.Category.toPaymentMethodGroup(): PaymentMethodCategory {
    return PaymentMethodCategory(
        id = this.id,
        name = this.translationTag.orEmpty(),
        translationTag = this.translationTag,
        imageUrl = null,
        currency = null,
        lazyBankSelection = this.lazyBankSelection ?: false,
        versions = this.versions?.mapNotNull {
            // Null versions are dropped, and a null list becomes empty.
            it?.toPaymentMethodVersion()
        } ?: emptyList(),
        // The form's query reads no more of the category than its versions.
        fees = emptyList(),
        commissions = emptyList(),
        directFees = null,
        numbers = null,
        supportsThirdPartyInstance = false,
        supportsDrareraAdd = false,
        supportsDrareraWithdraw = false,
        isLeaf = true,
        bridgeWithdrawPaymentMethod = null,
        bridgeAddPaymentMethod = null,
        drareraPaymentMethod = null,
    )
}
