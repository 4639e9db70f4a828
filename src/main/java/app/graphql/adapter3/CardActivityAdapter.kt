package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.PagedResponseAdapter as VirtualCardActivityAdapter
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetVirtualCardTransactionsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The single "cardActivity" field is nullable, so a missing key gives null instead of an error.
 */
public object CardActivityAdapter : b_2<GetVirtualCardTransactionsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "cardActivity",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      GetVirtualCardTransactionsQuery.Data {
    // Stays null when the key is absent or the value is JSON null.
    var _cardActivity: GetVirtualCardTransactionsQuery.CardActivity? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _cardActivity = d_2.b(d_2.d(VirtualCardActivityAdapter, false, 1, null))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetVirtualCardTransactionsQuery.Data(
      _cardActivity,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: GetVirtualCardTransactionsQuery.Data,
  ) {
    // Writes the key even when the value is null.
    writer.name("cardActivity")
    d_2.b(d_2.d(VirtualCardActivityAdapter, false, 1, null)).toJson(writer,
        customScalarAdapters, value.cardActivity)
  }
}
