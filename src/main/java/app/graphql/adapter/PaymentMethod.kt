/*
 * Data classes with read-only properties that describe a payment method and its nested records;
 * most properties are nullable, so callers must null-check them.
 */
package app.graphql.adapter

import app.graphql.members.*

data class PaymentMethod(val id: String, val name: String?, val translationTag: String?,
        val filterable: Boolean?, val drareraPaymentMethod: String?,
        val drareraWithdrawPaymentMethod: String?, val supportsThirdPartyInstance: Boolean?,
        val image: Image?, val versions: List<Version?>?, val directWithdrawCategory:
        DirectWithdrawCategory?, val bridgeAddPaymentMethod: String?, val currency: Currency1?,
        val fees: List<Fee?>?, val numbers: Numbers?, val commissions: List<Commission?>?,
        val directFees: DirectFees?, val client2client: Client2client?, val isLeaf: Boolean?,
        val lazyBankSelection: Boolean?) {
	// The per-version currency uses Currency, while the top-level currency uses Currency1, though
	// both have the same two fields.
	data class Version(val id: String, val currency: Currency?, val enabled: Boolean?)

	// Stores urls as an untyped JSONObject, so keys are looked up at runtime.
	data class Image(val id: String, val urls: org.json.JSONObject?)

	data class Currency1(val __typename: String, val currencyData: CurrencyData)

	data class Fee(val id: String?, val amount: Double?, val takerAmount: Double?,
	val type: String?)

	data class Currency(val __typename: String, val currencyData: CurrencyData)

	data class Commission(val id: String?, val takerPercentage: Double?,
	val servicePercentage: Double?)

	// Unlike Fee, every field here is non-null.
	data class DirectFees(val fixedFee: Double, val paymentMethodId: String,
	val userId: String, val variableFee: Double)

	// waitingTime may be null while enabled is always present.
	data class Client2client(val enabled: Boolean, val waitingTime: Int?)

	data class Numbers(val id: String, val acceptanceRate: Double,
	val averageAcceptanceTime: Int, val score: Double)

	data class DirectWithdrawCategory(val id: String, val bridgeWithdrawPaymentMethod: String?)
}
