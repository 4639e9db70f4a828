/*
 * Builds an optional TagPromotion from the buy, merged peer-to-peer and sell query results, using
 * identical steps in each. Each one returns null when either the fragment or its tagPromotion is
 * missing. Otherwise it converts discountAmount to BigDecimal and formats it with
 * Currency.default(), so the discount text is always in the default currency.
 */
package app.mapper6

import app.currency2.Currency
import app.domain.enums.TagPromotion
import app.graphql.operations.BenefitsQuery
import app.graphql.operations.BuyOperations
import app.graphql.operations.GetMergedOperationDetailsQuery

internal fun BuyOperations.BuyDetails.toBuyTagPromotion(): TagPromotion? {
    // The Elvis return covers two cases: a missing Buy fragment and a Buy fragment without
    // tagPromotion both yield null.
    val txTagPromotion = this.onOperations__Buy?.tagPromotion ?: return null

    val discountAmount = txTagPromotion.tagPromotion.discountAmount.toBigDecimal()
    return TagPromotion(discountAmount = Currency.default().format(discountAmount),
        promotionId = txTagPromotion.tagPromotion.promotionId,
        promotionName = txTagPromotion.tagPromotion.promotionName)
}

internal fun GetMergedOperationDetailsQuery.Operation.toMergedPeerToPeerTagPromotion(): TagPromotion? {
    val txTagPromotion = this.onOperations__MergedPeerToPeer?.tagPromotion ?: return null

    val discountAmount = txTagPromotion.tagPromotion.discountAmount.toBigDecimal()
    // The amount is formatted with the default currency, even though this result is for a merged
    // peer-to-peer operation.
    return TagPromotion(discountAmount = Currency.default().format(discountAmount),
        promotionId = txTagPromotion.tagPromotion.promotionId,
        promotionName = txTagPromotion.tagPromotion.promotionName)
}

internal fun BenefitsQuery.SellDetails.toSellTagPromotion(): TagPromotion? {
    val txTagPromotion = this.onOperations__Sell?.tagPromotion ?: return null

    // The conversion to BigDecimal happens before formatting. Only the formatted string is kept in
    // TagPromotion.
    val discountAmount = txTagPromotion.tagPromotion.discountAmount.toBigDecimal()
    return TagPromotion(discountAmount = Currency.default().format(discountAmount),
        promotionId = txTagPromotion.tagPromotion.promotionId,
        promotionName = txTagPromotion.tagPromotion.promotionName)
}
