/*
 * Payment method instance with optional JSON data and a versioned schema.
 */
package app.operations

import org.json.JSONObject

data class OperationPaymentMethodInstance(
	val id: String,
	val alias: String?,
	val data: JSONObject?,
	val isThirdPartyInstance: Boolean,
	val version: Version?,
	val propertiesList: List<*>
) {
	data class Version(
		val id: String,
		val schema: JSONObject?,
		val categoryId: String?,
		val categoryTranslationTag: String?
	)
}
