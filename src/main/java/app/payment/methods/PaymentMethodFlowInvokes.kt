package app.payment.methods

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory
import app.payment.isCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The payment-method category searches in the form the multiple-selection filter calls them: the children of
 * [parentCategoryId] (the root when null) and a text search under it, for the interfaces' default operation (BUY)
 * without a refresh. With [showOnlyNativeCurrencies], the methods priced in the wallet's own dollars are left out, so
 * only those in a local currency (and the category groups, which have none) stay.
 */
operator fun PaymentMethodsFlowFactory.invoke(
    parentCategoryId: String?,
    showOnlyNativeCurrencies: Boolean,
): Flow<List<PaymentMethodCategory>> =
    observePaymentMethods(parentCategoryId, TransactionType.BUY, false).onlyNative(showOnlyNativeCurrencies)

operator fun PaymentMethodSearchFlowFactory.invoke(
    searchTerm: String,
    parentCategoryId: String?,
    showOnlyNativeCurrencies: Boolean,
): Flow<List<PaymentMethodCategory>> =
    searchPaymentMethods(searchTerm, parentCategoryId, TransactionType.BUY, false).onlyNative(showOnlyNativeCurrencies)

private fun Flow<List<PaymentMethodCategory>>.onlyNative(only: Boolean): Flow<List<PaymentMethodCategory>> =
    if (!only) this else map { categories ->
        categories.filter { it.isCategory() || it.currency?.id !in setOf(Currency.usd.id, Currency.airUsd.id) }
    }
