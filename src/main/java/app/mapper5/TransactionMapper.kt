/*
 * Builds a VirtualCardTransaction from a GraphQL card transaction. Missing text fields become
 * empty strings, missing dates become the current time, and the amount is parsed with
 * parseBigDecimalOrZero. Only localCurrency can stay null.
 */
package app.mapper5

import app.account.state.LedgerEntryType
import app.account.state.VirtualCardTransaction
import app.common.parseBigDecimalOrZero
import app.currency.convert.toCurrency as toR4Currency
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.schema.TransactionCategory
import java.util.Date

fun GetVirtualCardTransactionsQuery.CardTransaction.toTransaction(): VirtualCardTransaction =
    VirtualCardTransaction(
        id = id ?: "",
        category = category.toTransactionCategory(),
        amount = amount.parseBigDecimalOrZero(),
        currency = currency ?: "",
        merchantCategoryCode = merchantCategoryCode ?: "",
        merchantName = merchantName ?: "",
        merchantLocation = merchantLocation ?: "",
        description = description ?: "",
        postedAt = postedAt ?: Date(),
        authorizedAt = authorizedAt ?: Date(),
        status = status ?: "",
        localAmount = localAmount ?: "",
        localCurrency = localCurrency?.currencyData?.let { it.toR4Currency() },
        exchangeRate =exchangeRate ?: "",
        billingAmount = billingAmount ?: ""
    )

/**
 * Upper-cases the schema category's rawValue and looks it up by name, so a rawValue of "refund"
 * becomes the key "REFUND". A null category, or any name valueOf rejects, yields UNKNOWN through
 * runCatching.
 */
private fun TransactionCategory?.toTransactionCategory(): LedgerEntryType = runCatching {
    if (this == null) {
        LedgerEntryType.UNKNOWN
    } else {
        LedgerEntryType.valueOf(
            this.rawValue.uppercase()
        )
    }
}.getOrDefault(LedgerEntryType.UNKNOWN)
