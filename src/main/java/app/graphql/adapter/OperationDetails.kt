/*
 * Holds one operation's details as an immutable value tree: a top-level record with nested types
 * for wallet currency, user, counterparty, events, score and cancellation. Data classes supply
 * equality, copy and toString from the constructor fields.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.schema.OperationsStatus
import app.schema.OperationsType
import java.util.Date
import org.json.JSONObject

/**
 * The amount, fee and commission fields are typed Any?, so callers must check the runtime type
 * before arithmetic. The events list may be null, and so may each of its entries.
 */
data class OperationDetails(
    val id: String,
    val status: OperationsStatus?,
    val isMine: Boolean?,
    val hash: String,
    val isVip: Boolean?,
    val operationType: OperationsType?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val torrerixFee: Any?,
    val netAmount: Any?,
    val grossAmount: Any?,
    val takerCommission: Any?,
    val previousStatus: OperationsStatus?,
    val confirmationMessage: String?,
    val metadata: JSONObject?,
    val givenScore: GivenScore?,
    val events: List<Event?>?,
    val user: User?,
    val secondParty: SecondParty?,
    val walletCurrency: WalletCurrency?,
    val cancelationData: CancelationData?
) {
    /**
     * Pairs the GraphQL __typename string with the CurrencyData it carries.
     */
    data class WalletCurrency(
        val __typename: String,
        val currencyData: CurrencyData
    )

    data class User(
        val __typename: String,
        val userData: UserData
    )

    /**
     * Unlike the operation itself, an event always has a non-null id and createdAt.
     */
    data class Event(
        val id: String,
        val createdAt: Date,
        val eventType: String?,
        val newStatus: OperationsStatus?
    )

    data class SecondParty(
        val __typename: String,
        val userData: UserData
    )

    /**
     * A present GivenScore may still carry a null score.
     */
    data class GivenScore(
        val score: Double?
    )

    data class CancelationData(
        val cancelationCode: String?,
        val cancelationMessage: String?
    )
}
