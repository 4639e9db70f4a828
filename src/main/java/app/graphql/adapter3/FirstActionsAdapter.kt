package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.ActivitiesQuery as FirstActionsQuery
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * All four fields are required. The lists must be present, but their elements may be null.
 */
public object FirstActionsAdapter : b_2<FirstActionsQuery.FirstActivity> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstAdds",
      "firstLogins",
      "firstWithdraws",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      FirstActionsQuery.FirstActivity {
    // The id is read through the UUID scalar adapter but kept as a String.
    var id: String? = null
    var firstAdds: List<FirstActionsQuery.Activity?>? = null
    var firstLogins: List<FirstActionsQuery.SessionInfo?>? = null
    var firstWithdraws: List<FirstActionsQuery.Activity?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        // Here a sits outside b, so the list itself may not be null, while each element may be.
        1 -> firstAdds = d_2.a(d_2.b(d_2.d(ActivityResponseAdapter, false, 1, null))).fromJson(reader,
            customScalarAdapters)
        2 -> firstLogins = d_2.a(d_2.b(d_2.d(SessionInfoAdapter, false, 1, null))).fromJson(reader,
            customScalarAdapters)
        3 -> firstWithdraws = d_2.a(d_2.b(d_2.d(OperationActivityAdapter, false, 1, null)))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the four keys missing makes its !! throw, so a partial object fails here.
    return FirstActionsQuery.FirstActivity(
      id!!,
      firstAdds!!,
      firstLogins!!,
      firstWithdraws!!,
    )
  }

  /**
   * Writes each list with the same adapter chain used for reading, so the nullability rules match.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: FirstActionsQuery.FirstActivity,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("firstAdds")
    d_2.a(d_2.b(d_2.d(ActivityResponseAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
        value.firstAdds)

    writer.name("firstLogins")
    d_2.a(d_2.b(d_2.d(SessionInfoAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
        value.firstLogins)

    writer.name("firstWithdraws")
    d_2.a(d_2.b(d_2.d(OperationActivityAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
        value.firstWithdraws)
  }
}
