/*
 * Holds one earn opportunity as an immutable data class, with every field except the name
 * nullable, plus a nested image record.
 */
package app.graphql.adapter

import app.graphql.members.*
import org.json.JSONObject

data class EarnOpportunity(
    val name: String,
    val website: String?,
    val image: Image?,
    val minEducationLevel: String?,
    val landingView: Boolean?,
    val sponsored: Boolean?,
    val supportedJobTypes : List<String>?,
    val supportedPaymentMethods : List<String>?,
    val supportedCountries : List<String>?,
    val supportedIndustries : List<String>?,
) {
    /**
     * The image id is required, but its urls stay an optional raw JSONObject whose keys callers
     * must read themselves.
     */
    data class Image(val id: String, val urls: JSONObject?)
}
