package api.graphql.dto

import java.util.Date

/**
 * The operation-details fragment as the legacy screens read it from their JSON argument (Gson): the operation (its type,
 * status, cancellation data and given score: the add/withdraw details view models), its buy and sell forms (their payment
 * method and its note) and that buy's time to live (the pending-add view model), its send form with both parties, its wallet currency,
 * amounts, dates and metadata (the send / request result screens); a buy's or sell's send request (the request it pays,
 * its id: the legacy loading screen).
 */
class OperationDto {
    data class OperationDetails(val operation: Operation?) {
        data class Operation(
            val asOperations__Buy: Buy?,
            val id: String? = null,
            val hash: String? = null,
            val isMine: Boolean? = null,
            val netAmount: String? = null,
            val torrerixFee: String? = null,
            val createdAt: Date? = null,
            val updatedAt: Date? = null,
            val metadata: String? = null,
            val walletCurrency: WalletCurrency? = null,
            val asOperations__Send: Send? = null,
            val operationType: com.torrerix.type.OperationType? = null,
            val status: com.torrerix.type.OperationStatus? = null,
            val confirmationMessage: String? = null,
            val cancelationData: CancelationData? = null,
            val givenScore: GivenScore? = null,
            val asOperations__Sell: Sell? = null,
            val grossAmount: String? = null,
            val user: Party? = null,
            val secondParty: Party? = null,
        )

        /**
         * A buy's time to live, its payment method's note (its kind, e.g. `torrerix:e-transfer:paypal`), the maker's and
         * the taker's payment methods, and the amount in the method's currency.
         */
        data class Buy(
            val timeToLive: TimeToLive?,
            val note: String? = null,
            val paymentMethod: PaymentMethod? = null,
            val takerPaymentMethod: PaymentMethod? = null,
            val amount: String? = null,
            val currency: CurrencyData? = null,
            val sendRequest: String? = null,
        )

        /** A sell's payment method's note, the maker's and the taker's payment methods, the amount in the method's currency. */
        data class Sell(
            val note: String? = null,
            val paymentMethod: PaymentMethod? = null,
            val takerPaymentMethod: PaymentMethod? = null,
            val amount: String? = null,
            val currency: CurrencyData? = null,
            val sendRequest: String? = null,
        )

        /** A payment method instance: its category's name, its alias and its filled fields. */
        data class PaymentMethod(val name: String?, val alias: String? = null, val fields: List<PaymentMethodField>? = null)

        data class PaymentMethodField(val title: String?, val value: String?, val translationTag: String?)

        data class CancelationData(val cancelationCode: String?, val cancelationMessage: String? = null)

        data class GivenScore(val score: Double?)

        data class TimeToLive(val deadline: Date?)

        data class Send(val concept: String?, val netAmount: String?, val user: Party?, val secondParty: Party?)

        data class Party(val fragments: PartyFragments?)

        data class PartyFragments(val userData: UserData?)

        data class UserData(val asAuth__OperationUser: OperationUser?)

        data class OperationUser(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val username: String?,
            val status: String?,
            val preferences: Preferences?,
            val id: String? = null,
        )

        data class Preferences(val profile: Profile?)

        data class Profile(val avatar: String?)

        data class WalletCurrency(val fragments: CurrencyFragments?)

        data class CurrencyFragments(val currencyData: CurrencyData?)

        data class CurrencyData(val id: String?, val symbol: String?)
    }
}
