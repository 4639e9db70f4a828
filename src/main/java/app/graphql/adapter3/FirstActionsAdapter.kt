/*
 * Maps the FirstActivity object of the activities query, imported here as FirstActionsQuery, to
 * and from JSON: a UUID id plus three lists of first adds, first logins and first withdraws.
 * fromJson stores each key in a nullable local as selectName reports it, in whatever order the
 * JSON uses, and builds the object only after the loop ends. toJson writes the four keys in fixed
 * order through the same adapters. Adds and withdraws share the Activity item type but use
 * different item adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.ActivitiesQuery as FirstActionsQuery
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FirstActionsAdapter : Adapter<FirstActionsQuery.FirstActivity> {
  /**
   * The index in this list is the branch number in fromJson, so inserting a name shifts every
   * later branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstAdds",
      "firstLogins",
      "firstWithdraws",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirstActionsQuery.FirstActivity {
    var id: String? = null
    var firstAdds: List<FirstActionsQuery.Activity?>? = null
    var firstLogins: List<FirstActionsQuery.SessionInfo?>? = null
    var firstWithdraws: List<FirstActionsQuery.Activity?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is read through the adapter registered for the UUID scalar but typed as String,
        // so whatever adapter is registered for that scalar has to produce a String.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        // The list itself is required, but its elements may be null: for example [null, {…}]
        // yields a two-item list whose first item is null.
        1 -> firstAdds = Adapters.list(Adapters.nullable(Adapters.obj(ActivityResponseAdapter))).fromJson(reader,
            customScalarAdapters)
        2 -> firstLogins = Adapters.list(Adapters.nullable(Adapters.obj(SessionInfoAdapter))).fromJson(reader,
            customScalarAdapters)
        // The elements are also Activity objects, but they are read by OperationActivityAdapter
        // rather than ActivityResponseAdapter; toJson uses the same pairing.
        3 -> firstWithdraws = Adapters.list(Adapters.nullable(Adapters.obj(OperationActivityAdapter)))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. A response missing any of these keys throws
    // NullPointerException here, after the loop.
    return FirstActionsQuery.FirstActivity(
      id!!,
      firstAdds!!,
      firstLogins!!,
      firstWithdraws!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FirstActionsQuery.FirstActivity,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("firstAdds")
    Adapters.list(Adapters.nullable(Adapters.obj(ActivityResponseAdapter))).toJson(writer, customScalarAdapters,
        value.firstAdds)

    writer.name("firstLogins")
    Adapters.list(Adapters.nullable(Adapters.obj(SessionInfoAdapter))).toJson(writer, customScalarAdapters,
        value.firstLogins)

    writer.name("firstWithdraws")
    Adapters.list(Adapters.nullable(Adapters.obj(OperationActivityAdapter))).toJson(writer, customScalarAdapters,
        value.firstWithdraws)
  }
}
