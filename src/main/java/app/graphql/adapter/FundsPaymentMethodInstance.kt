/*
 * Holds the parsed shape of a funds payment method instance, with an optional Version that nests
 * category, image, currency and schema data. Category is built by CategoryAdapter2 and its Parent
 * by LazyBankSelectionAdapter2; the nullable properties are the ones that may be absent.
 */
package app.graphql.adapter

import app.graphql.members.*
import org.json.JSONObject

data class FundsPaymentMethodInstance(
  val __typename: String,
  val id: String,
  val alias: String?,
  val data: JSONObject?,
  val puri: String,
  val requiresUpdate: Boolean?,
  val isThirdPartyInstance: Boolean,
  val isTransient: Boolean,
  val markedAsDefault: Boolean,
  val version: Version?,
) {
  data class Version(
    val category: Category?,
    val image: Image2?,
    val maxInstances: Int?,
    val id: String,
    val currency: Currency?,
    val schema: JSONObject?,
  )

  data class Category(
    val id: String,
    val translationTag: String?,
    val parent: Parent?,
  )

  data class Parent(
    val id: String,
    val lazyBankSelection: Boolean?,
  )

  data class Currency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  data class Image2(
    val urls: JSONObject?,
  )
}
