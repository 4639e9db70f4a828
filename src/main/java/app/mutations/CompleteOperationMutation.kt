/*
 * Describes the CompleteOperation GraphQL mutation for the Apollo runtime. The constructor holds
 * the variables, serializeVariables passes the whole instance to TaggedIdentityInputAdapter to
 * write them, and adapter() reads the reply into Data. name(), id() and document() each return a
 * companion constant.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CompleteOperationAdapter
import app.graphql.adapter2.TaggedIdentityInputAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.CompleteOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only id is required. tags and identityValue default to Optional.Absent, which is a different
 * value from a wrapped null because the wrapped types are themselves nullable.
 */
public data class CompleteOperationMutation(
  public val id: String,
  public val tags: Optional<List<String?>?> = Optional.Absent,
  public val identityValue: Optional<String?> = Optional.Absent,
) : Mutation<CompleteOperationMutation.Data> {
  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = CompleteOperationAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    TaggedIdentityInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationSchema.type)
        .selections(CompleteOperation.__root)
        .build()
  }

  /**
   * completeOperation is selected with no sub-fields, so the reply holds a single OperationsStatus
   * value, or null.
   */
  public data class Data(
    public val completeOperation: OperationsStatus?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "acd5aacbef8389676fd2c29b6fea9a8b329b7e5b4c3478881e10d9182f610412"

    public const val OPERATION_NAME: String = "CompleteOperation"

    /**
     * The getter builds the text on each read. ${'$'} inserts a literal dollar sign, so "${'$'}id:
     * UUID!" yields "$id: UUID!" and is not treated as a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CompleteOperation(${'$'}id: UUID!, ${'$'}tags: [LimitedString], ${'$'}identityValue: LimitedString) { completeOperation(id: ${'$'}id, tags: ${'$'}tags, identityValue: ${'$'}identityValue) }"
  }
}
