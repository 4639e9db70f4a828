/*
 * Converts the app's operation filter into the GraphQL schema filter input field by field, with
 * TransactionFilterMapper offering the same conversion as a plain function call.
 */
package app.mapper

import app.graphql.runtime.Optional
import app.mapper2.toModelStatus
import app.mapper2.toModelType
import app.payment.OperationFilterInput
import app.schema.OperationsFilterInput as SchemaOperationsFilterInput

/**
 * Every null filter field is sent as absent, so the server applies no constraint for it.
 */
fun OperationFilterInput.toTransactionFilter(): SchemaOperationsFilterInput {
    // operationTypes and status are the only fields converted element by element, through
    // toModelType and toModelStatus; a null list stays null and goes through presentIfNotNull like
    // the rest, while an empty list is non-null and so still sent as present. Every other field
    // passes through with its value unchanged. For example, a filter with only since set yields an
    // input where since is present and every other field absent.
    return SchemaOperationsFilterInput(
        currencyIds = Optional.presentIfNotNull(this.currencyIds),
        hash = Optional.presentIfNotNull(this.hash),
        hashes = Optional.presentIfNotNull(this.hashes),
        maxAmount = Optional.presentIfNotNull(this.maxAmount),
        minAmount = Optional.presentIfNotNull(this.minAmount),
        minimumPeerScore = Optional.presentIfNotNull(this.minimumPeerScore),
        minimumPeerTransactions = Optional.presentIfNotNull(this.minimumPeerTransactions),
        operationTypes = Optional.presentIfNotNull(this.operationTypes?.map { it.toModelType() }),
        paymentMethodCategoryIds = Optional.presentIfNotNull(this.paymentMethodCategoryIds),
        peerEmail = Optional.presentIfNotNull(this.peerEmail),
        peerName = Optional.presentIfNotNull(this.peerName),
        peerUsername = Optional.presentIfNotNull(this.peerUsername),
        peerCountryIds = Optional.presentIfNotNull(this.peerCountryIds),
        peerVerified = Optional.presentIfNotNull(this.peerVerified),
        since = Optional.presentIfNotNull(this.since),
        status = Optional.presentIfNotNull(this.status?.map { it.toModelStatus() }),
        until = Optional.presentIfNotNull(this.until),
        walletCurrencyIds = Optional.presentIfNotNull(this.walletCurrencyIds),
        onlyMine = Optional.presentIfNotNull(this.onlyMine),
        onlyActivity = Optional.presentIfNotNull(this.onlyActivity),
        onlySelsaRen = Optional.presentIfNotNull(this.onlySelsaRen),
        isForThirdPartyPaymentMethod = Optional.presentIfNotNull(this.isForThirdPartyPaymentMethod),
    )
}

/** The mapping above under the name its repositories call it by. */
object TransactionFilterMapper {
    /**
     * Delegates to the extension above, so both call styles build the same input.
     */
    fun toTransactionFilter(filter: OperationFilterInput): SchemaOperationsFilterInput = filter.toTransactionFilter()
}
