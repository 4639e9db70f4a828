/*
 * Converts the top-level data of GetActivityItemsQuery, whose one field getActivity is parsed and
 * written by ConnectionPageAdapter. The field is required, since it is not wrapped in
 * Adapters.nullable in either direction.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetActivityAdapter : Adapter<GetActivityItemsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("getActivity")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityItemsQuery.Data {
    var _getActivity: GetActivityItemsQuery.GetActivity? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _getActivity = Adapters.obj(ConnectionPageAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If "getActivity" never appears in the object, the loop leaves _getActivity null and the !!
    // throws a NullPointerException.
    return GetActivityItemsQuery.Data(
      getActivity = _getActivity!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActivityItemsQuery.Data,
  ) {
    writer.name("getActivity")
    Adapters.obj(ConnectionPageAdapter).toJson(writer, customScalarAdapters, value.getActivity)
  }
}
