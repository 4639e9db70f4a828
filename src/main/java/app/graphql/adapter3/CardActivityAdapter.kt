/*
 * Converts the top-level Data of GetVirtualCardTransactionsQuery between JSON and Kotlin; its one
 * nullable field is cardActivity. fromJson walks the keys of the response object with selectName
 * against RESPONSE_NAMES and hands the cardActivity object to PagedResponseAdapter, imported here
 * under an alias. toJson writes the same key back through the same adapter chain, so both
 * directions stay matched.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.PagedResponseAdapter as VirtualCardActivityAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetVirtualCardTransactionsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CardActivityAdapter : Adapter<GetVirtualCardTransactionsQuery.Data> {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match on that
   * index, so the order here matters.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "cardActivity",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetVirtualCardTransactionsQuery.Data {
    var _cardActivity: GetVirtualCardTransactionsQuery.CardActivity? = null
    // The loop ends once selectName gives no index from the list. A response without cardActivity
    // leaves the field null instead of failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _cardActivity = Adapters.nullable(Adapters.obj(VirtualCardActivityAdapter))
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
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetVirtualCardTransactionsQuery.Data,
  ) {
    writer.name("cardActivity")
    Adapters.nullable(Adapters.obj(VirtualCardActivityAdapter)).toJson(writer,
        customScalarAdapters, value.cardActivity)
  }
}
