/*
 * Converts a card account between its JSON response object and CurrencyData.CardAccount. fromJson
 * collects the five fields in whatever order they arrive and builds the model only at the end, so
 * response order does not matter. toJson writes them back in the fixed RESPONSE_NAMES order, with
 * null values written as JSON null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CurrencyData
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The virtual card of the VirtualCard query (CurrencyData.CardAccount), field by field as its selection names them. */
object VirtualCardObjectAdapter : Adapter<CurrencyData.CardAccount> {
  /**
   * Each name's index here is its branch number in fromJson's when, so reordering this list means
   * renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("cardAccountId", "cardImageUrl", "balance", "deletionReason", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyData.CardAccount {
    val string = customScalarAdapters.responseAdapterFor<String>(StringType.type)
    var cardAccountId: String? = null
    var cardImageUrl: String? = null
    var balance: CurrencyData.Money? = null
    var deletionReason: String? = null
    var status: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardAccountId = string.nullable().fromJson(reader, customScalarAdapters)
        // cardImageUrl alone goes through the non-null adapter; the other four accept JSON null.
        1 -> cardImageUrl = string.fromJson(reader, customScalarAdapters)
        2 -> balance = MoneyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> deletionReason = string.nullable().fromJson(reader, customScalarAdapters)
        4 -> status = string.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without cardImageUrl leaves it null here, and checkNotNull throws
    // IllegalStateException with the message "cardImageUrl"; missing optional fields simply stay
    // null.
    return CurrencyData.CardAccount(cardAccountId, checkNotNull(cardImageUrl) { "cardImageUrl" }, balance, deletionReason, status)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyData.CardAccount) {
    val string = customScalarAdapters.responseAdapterFor<String>(StringType.type)
    writer.name("cardAccountId"); string.nullable().toJson(writer, customScalarAdapters, value.cardAccountId)
    writer.name("cardImageUrl"); string.toJson(writer, customScalarAdapters, value.cardImageUrl)
    // balance is a nested object, so MoneyAdapter is wrapped by obj() for the object and by
    // nullable() so a null balance becomes JSON null.
    writer.name("balance"); MoneyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.balance)
    writer.name("deletionReason"); string.nullable().toJson(writer, customScalarAdapters, value.deletionReason)
    writer.name("status"); string.nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
