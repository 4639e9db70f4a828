/*
 * Describes the AddUserTag GraphQL mutation to Apollo. The caller builds it with a tag, and Apollo
 * sends the document text or its fixed id. serializeVariables writes the tag variable through
 * TagInputAdapter2, and adapter() reads the reply into Data through TagUserResponseAdapter.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.TagInputAdapter2
import app.graphql.adapter2.TagUserResponseAdapter
import app.schema.MutationSchema
import app.selections.TagUserSelections
import com.apollographql.apollo3.api.json.JsonWriter

public data class AddUserTagMutation(
  public val tag: String,
) : Mutation<AddUserTagMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> {
    return Adapters.obj(
      TagUserResponseAdapter)
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation object is passed, so the adapter reads the tag property from it to fill
    // the $tag variable.
    TagInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(TagUserSelections.__root)
      .build()

  /**
   * tagUser is nullable, so a null reply field reaches the caller as null, not false.
   */
  public data class Data(
    public val tagUser: Boolean?,
  ) : Mutation.Data

  public companion object {
    /**
     * Returned by id() next to the document; keep it in step with OPERATION_DOCUMENT if either
     * changes.
     */
    public const val OPERATION_ID: String =
        "12d59231e121075d5818ff785e22ae1e6f0687a309fc672e34fdc5c0b8f327d0"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AddUserTag(${'$'}tag: String!) { tagUser(tag: ${'$'}tag) }"

    public const val OPERATION_NAME: String = "AddUserTag"
  }
}
