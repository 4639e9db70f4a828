/*
 * Describes the RemoveUserTag mutation. It is built with a tag string and writes that tag as the
 * $tag variable through TagInputAdapter. It reads the nullable removeUserTag Boolean back through
 * RemoveUserTagDataAdapter.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.RemoveUserTagDataAdapter
import app.graphql.adapter2.TagInputAdapter
import app.schema.MutationSchema
import app.selections.RemoveUserTagSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two instances with the same tag are equal and hash alike.
 */
public data class RemoveUserTagMutation(
  public val tag: String,
) : Mutation<RemoveUserTagMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> {
    return Adapters.obj(
      RemoveUserTagDataAdapter)
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole object, so the adapter can read the tag property when writing the $tag
    // variable.
    TagInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root field named "data" on the mutation type, using RemoveUserTagSelections.__root
   * for the removeUserTag field.
   */
  public override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(RemoveUserTagSelections.__root).build()

  public data class Data(
    public val removeUserTag: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9b63f39d6491427c21e31a439792b03ec21a7ecc6fa52fd8a13d6e71a21d64ec"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RemoveUserTag(${'$'}tag: String!) { removeUserTag(tag: ${'$'}tag) }"

    public const val OPERATION_NAME: String = "RemoveUserTag"
  }
}
