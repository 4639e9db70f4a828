/*
 * Converts the SecurityHub object of FundsPaymentMethodsListQuery, which has a required id and a
 * nullable tierLevel. fromJson fills locals by the index selectName returns and builds the object
 * afterwards. toJson writes both fields in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

object TierLevelAdapter : Adapter<FundsPaymentMethodsListQuery.SecurityHub> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodsListQuery.SecurityHub {
    var id: kotlin.String? = null
    var tierLevel: kotlin.Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with the adapter registered for the Uuid scalar, which yields a String.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // NullableIntAdapter accepts a JSON null, so tierLevel can be null.
        1 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when id was absent. tierLevel is passed as is, so a missing
    // value becomes null.
    return FundsPaymentMethodsListQuery.SecurityHub(
      id = id!!,
      tierLevel = tierLevel,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodsListQuery.SecurityHub) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    // tierLevel is always written, as a JSON null when the value is null.
    writer.name("tierLevel")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
  }

  /**
   * Index 0 is id and index 1 is tierLevel, matching the cases in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "tierLevel")
}
