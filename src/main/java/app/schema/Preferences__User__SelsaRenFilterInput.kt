/*
 * Carries filter inputs: amount bounds and minimum peer transactions as Optional strings, peer
 * score as an Optional double, three lists of Any?, and a verified flag; no parameter has a
 * default.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.Optional

public data class Preferences__User__SelsaRenFilterInput(
    public val maxAmount: Optional<String?>,
    public val minAmount: Optional<String?>,
    public val minimumPeerScore: Optional<Double?>,
    public val minimumPeerTransactions: Optional<String?>,
    public val operationTypes: Optional<List<Any?>>,
    public val paymentMethodCategoryIds: Optional<List<Any?>>,
    public val peerCountryIds: Optional<List<Any?>>,
    public val peerVerified: Optional<Boolean?>,
)
