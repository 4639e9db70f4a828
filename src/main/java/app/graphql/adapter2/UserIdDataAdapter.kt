/*
 * Reads and writes UpdatePreferencesMutation.LocalCurrency, an object with one required id field
 * handled by the StringType scalar adapter. fromJson loops until selectName gives an index with no
 * branch, then forces id non-null; toJson writes the single pair inside an object its caller has
 * opened.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdatePreferencesMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserIdDataAdapter : Adapter<UpdatePreferencesMutation.LocalCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferencesMutation.LocalCurrency {
    var id: String? = null
    // This loop has no label, but the plain break inside when still exits the enclosing while.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException if no id was read, for example for an empty object.
    return UpdatePreferencesMutation.LocalCurrency(
      id = id!!,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreferencesMutation.LocalCurrency) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
