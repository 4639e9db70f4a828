package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.TagInputAdapter2
import app.graphql.adapter2.TagUserResponseAdapter
import app.schema.MutationSchema
import app.selections.TagUserSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Data class, so two mutations with the same tag are equal and hash alike.
 */
public data class AddUserTagMutation(
  public val tag: String,
) : M_2<AddUserTagMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): b_2<Data> {
    return d_2.d(
      TagUserResponseAdapter,
    )
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: x_2) {
    // Writes this instance's tag as the one variable the document declares.
    TagInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(TagUserSelections.__root)
      .build()

  public data class Data(
    public val tagUser: Boolean?,
  ) : Q_2.a_2

  public companion object {
    /**
     * Fixed identifier tied to OPERATION_DOCUMENT; edit the document and this together.
     */
    public const val OPERATION_ID: String =
        "12d59231e121075d5818ff785e22ae1e6f0687a309fc672e34fdc5c0b8f327d0"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AddUserTag(${'$'}tag: String!) { tagUser(tag: ${'$'}tag) }"

    public const val OPERATION_NAME: String = "AddUserTag"
  }
}
