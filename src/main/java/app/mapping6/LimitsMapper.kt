/*
 * Maps dLocal limit and direct-sell results to payment models.
 */
package app.mapping6

import app.graphql.operations.FundsDlocalLimitsQuery
import app.payment.limits.DLocalLimits
import app.payment3.RequestOperationResponse
import app.mutations.MakeDLocalOperationAsyncMutation

/**
 * Missing fields default to false and zeros, so a partial response never throws.
 */
fun FundsDlocalLimitsQuery.Limits.toLimits(): DLocalLimits {
    // DLocalLimits is Java: its constructor takes withinLimits, monthlyLimit, monthlySellLimit, userLimit by position.
    return DLocalLimits(
        withinLimits ?: false,
        monthlyLimit ?: 0,
        monthlySellLimit ?: 0,
        userLimit ?: 0.0
    )
}

/**
 * Null data, payload or id throws NullPointerException; the hash is always null.
 */
fun MakeDLocalOperationAsyncMutation.Data?.toDirectSellOperationRef() = RequestOperationResponse(
    operationId = this?.makeDirectSellDlocal?.operationId ?: throw NullPointerException(""),
    hash = null
)
