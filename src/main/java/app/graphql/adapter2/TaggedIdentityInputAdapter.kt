/*
 * Writes the variables of CompleteOperationMutation: id always, then tags and identityValue only
 * when they are Optional.Present. An Absent optional produces no key at all, while a Present value
 * produces the key even if the value inside is null. fromJson always throws, because these are
 * inputs only.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import app.graphql.runtime.list
import app.graphql.runtime.nullable
import app.graphql.runtime.present
import app.mutations.CompleteOperationMutation
import app.schema.LimitedStringSchema
import app.schema.UuidType
import java.util.UUID

object TaggedIdentityInputAdapter : Adapter<CompleteOperationMutation> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CompleteOperationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteOperationMutation
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(
        writer, customScalarAdapters,
        value.id
    )
    // This check on the Apollo Optional type is what keeps an Absent field out of the JSON
    // entirely, because the name is only written inside it.
    if (value.tags is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("tags")
      // tags is a nullable list of nullable strings, and each element is encoded with the
      // LimitedStringSchema scalar adapter. For example, Present(listOf("a", null)) writes the
      // tags key followed by a two-element list.
      present(nullable(list(nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))))).toJson(
          writer, customScalarAdapters,
          value.tags
      )
    }
    // identityValue follows the same rule as tags, but holds a single LimitedStringSchema string.
    if (value.identityValue is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("identityValue")
      present(nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(
          writer, customScalarAdapters,
          value.identityValue
      )
    }
  }

}
