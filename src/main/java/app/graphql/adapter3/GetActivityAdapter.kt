package app.graphql.adapter3

import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import ei.JsonReader
import ei.JsonWriter

/**
 * Reads the top-level data of the activity query, where getActivity is required.
 */
public object GetActivityAdapter : JsonCodec<GetActivityItemsQuery.GetActivityItemsData> {
  public val RESPONSE_NAMES: List<String> = listOf("getActivity")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityItemsQuery.GetActivityItemsData {
    var _getActivity: GetActivityItemsQuery.GetActivityItemsGetActivity? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _getActivity = Adapters.obj(ConnectionPageAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // When getActivity is absent from the response this throws a null-pointer exception, because
    // the field is declared non-null.
    return GetActivityItemsQuery.GetActivityItemsData(
      getActivity = _getActivity!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActivityItemsQuery.GetActivityItemsData,
  ) {
    writer.name("getActivity")
    // The object adapter is not wrapped in nullable, which matches the required field.
    Adapters.obj(ConnectionPageAdapter).toJson(writer, customScalarAdapters, value.getActivity)
  }
}
