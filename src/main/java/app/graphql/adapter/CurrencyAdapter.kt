/*
 * Converts the JSON for a PaymentMethod.Version to and from that class. fromJson picks up id,
 * currency and enabled in whatever order they arrive, and toJson writes the same three keys back
 * in a fixed order. The nested currency object goes through CurrencyContainerAdapter in both
 * directions.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

public object CurrencyAdapter : Adapter<PaymentMethod.Version> {
  /**
   * Each name's position in this list is the index selectName returns, so the list must stay in
   * step with the when branches below; swapping two names would send each value into the other
   * variable.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "currency", "enabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod.Version {
    var id: String? = null
    var currency: PaymentMethod.Currency? = null
    var enabled: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        1 -> currency = Adapters.nullable(Adapters.obj(CurrencyContainerAdapter, true))
            .fromJson(reader, customScalarAdapters)
        2 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required: if the id key never appeared it is still null and the !! throws
    // NullPointerException, while a missing currency or enabled simply stays null.
    return PaymentMethod.Version(
      id = id!!,
      currency = currency,
      enabled = enabled,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod.Version
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer,
        customScalarAdapters, value.id)
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyContainerAdapter, true)).toJson(writer,
        customScalarAdapters, value.currency)
    writer.name("enabled")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
