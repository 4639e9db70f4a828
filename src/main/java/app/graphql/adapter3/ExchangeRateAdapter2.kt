/*
 * Converts BenefitsQuery.ExchangeRate, which combines __typename with display-rate fragment data
 * handled by DisplayRateAdapter. fromJson first scans the object only for __typename, then rewinds
 * and parses the same object again through DisplayRateAdapter. toJson mirrors this by writing
 * __typename and then the fragment fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.DisplayRateAdapter
import app.graphql.operations.BenefitsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExchangeRateAdapter2 : Adapter<BenefitsQuery.ExchangeRate> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitsQuery.ExchangeRate {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The first loop has already consumed the object. Rewinding lets DisplayRateAdapter read every
    // field from the start, including __typename and any keys the loop skipped.
    reader.rewind()
    val displayRate = DisplayRateAdapter.fromJson(reader, customScalarAdapters)
    // The !! on __typename throws NullPointerException when the key was absent; displayRate is
    // whatever DisplayRateAdapter returned.
    return BenefitsQuery.ExchangeRate(
      __typename!!,
      displayRate,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitsQuery.ExchangeRate,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

    // The fragment fields are flattened into the current object rather than nested under a key,
    // matching how fromJson reads them.
    DisplayRateAdapter.toJson(writer, customScalarAdapters, value.displayRate)
  }
}
