/*
 * Payment request for a partner, with a text amount, return URIs and items.
 */
package app.operations

data class Payment(
	val id: String,
	val partner: EnterpriseInfo,
	val amount: String,
	val description: String,
	val confirmationUri: String,
	val cancelUri: String,
	val items: List<app.payin.PayinItem>
)
