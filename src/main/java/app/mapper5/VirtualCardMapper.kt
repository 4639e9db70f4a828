/*
 * Builds the VirtualCard model from virtual card data. The balance becomes Money with an amount
 * parsed to BigDecimal and a fixed precision of 2, the status text maps to ContractStatus, and the
 * deletion reason maps to StatusChangeReason.
 */
package app.mapper5

import app.account.state.ContractStatus
import app.account.state.StatusChangeReason
import app.account.state.VirtualCard
import app.common.parseBigDecimalOrZero
import app.currency2.Currency
import app.currency2.Money
import app.graphql.operations.CurrencyData

/**
 * Returns null only when virtualCard is absent; a missing account id or status throws
 * NullPointerException.
 */
fun CurrencyData.VirtualCardData.toVirtualCard(): VirtualCard? {
    val virtualCard = this.virtualCard ?: return null

    // The currency id falls back to an empty string, while the symbol, translation tag and name
    // stay nullable.
    val money = Money(
        amount = virtualCard.balance?.amount.toString().parseBigDecimalOrZero(),
        currency = Currency(
            id = virtualCard.balance?.currency?.currencyData?.id ?: "",
            symbol = virtualCard.balance?.currency?.currencyData?.symbol,
            precision = 2,
            translationTag = virtualCard.balance?.currency?.currencyData?.translationTag,
            name = virtualCard.balance?.currency?.currencyData?.name
        )
    )

    return VirtualCard(
        cardAccountId = virtualCard.cardAccountId
            ?: throw NullPointerException("virtual card account id is null"),
        status = (virtualCard.status ?: throw NullPointerException("Virtual card status is null"))
            .toVirtualCardStatus(),
        currencyAmount = money,
        cardImageURL = virtualCard.cardImageUrl,
        deleteReason = virtualCard.deletionReason.toVirtualCardDeletionReason()
    )
}

/**
 * A null reason, or text that names no StatusChangeReason after upper-casing, gives null instead
 * of failing.
 */
private fun String?.toVirtualCardDeletionReason(): StatusChangeReason? = runCatching {
    this?.let { StatusChangeReason.valueOf(it.uppercase()) }
}.getOrNull()

/**
 * Unlike the deletion reason, an unknown status is not caught here: valueOf throws
 * IllegalArgumentException.
 */
private fun String.toVirtualCardStatus(): ContractStatus =
    ContractStatus.valueOf(this.uppercase())
