/*
 * Holds a payment method instance: an id, optional alias and JSON data, a third-party flag, and an
 * optional Version nesting a schema and Category.
 */
package app.graphql.adapter

import app.graphql.members.*
import org.json.JSONObject

data class OperationPaymentMethodInstance(
    val id: String,
    val alias: String?,
    val data: JSONObject?,
    val isThirdPartyInstance: Boolean,
    val version: Version?,
) {
    data class Category(
        val id: String,
        val translationTag: String?,
    )

    data class Version(
        val id: String,
        val schema: JSONObject?,
        val category: Category?,
    )
}
