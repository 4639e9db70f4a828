/*
 * Describes the CancelOperation mutation, which takes an operation id plus a cancelation code and
 * message and returns an OperationsStatus. serializeVariables writes the three constructor values
 * as variables through CancelationResultAdapter. The reply is decoded into Data through
 * CancelOperationDataAdapter wrapped by Adapters.obj.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.CancelOperationDataAdapter
import app.graphql.adapter2.CancelationResultAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.CancelOperationSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two instances with equal id, code and message are equal and hash alike.
 */
public data class CancelOperationMutation(
  public val id: String,
  public val cancelationCode: String,
  public val cancelationMessage: String,
) : Mutation<CancelOperationMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> {
    return Adapters.obj(
      CancelOperationDataAdapter)
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Receives this whole object, so all three properties are available to the adapter. The
    // document types the code and message as LimitedString, and no length check is done here.
    CancelationResultAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(CancelOperationSelections.__root).build()

  /**
   * cancelOperation is nullable, so callers must handle a missing status.
   */
  public data class Data(
    public val cancelOperation: OperationsStatus?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "84f7533c45714112ba28c31dd24af8620846eae8f05f9c011df0ac3a9512c7e4"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CancelOperation(${'$'}id: UUID!, ${'$'}cancelationCode: LimitedString!, ${'$'}cancelationMessage: LimitedString!) { cancelOperation(id: ${'$'}id, cancelationCode: ${'$'}cancelationCode, cancelationMessage: ${'$'}cancelationMessage) }"

    public const val OPERATION_NAME: String = "CancelOperation"
  }
}
