/*
 * Describes the RequestMediateOperation GraphQL mutation through the MediateOperationMutation
 * class. It takes a required id plus optional cancelationCode and tags variables, which
 * CancelationInputAdapter writes when the runtime calls serializeVariables.
 * MediateOperationDataAdapter parses the response into MediateOperationData, whose
 * mediateOperation holds a nullable OperationsStatus rather than a Boolean.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MediateOperationDataAdapter
import app.graphql.adapter2.CancelationInputAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.MediateOperationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only id is required, and cancelationCode and tags default to Optional.Absent. tags may be
 * absent, null, or a list with null entries, which matches the [LimitedString] variable type.
 */
data class MediateOperationMutation(
  val id: String,
  val cancelationCode: Optional<String?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
) : Mutation<MediateOperationMutation.MediateOperationData> {
  companion object {
    const val OPERATION_ID: String = "3eba9c7484115d92f86fb29d3c19d9d4af1e2765901ff19e94a66f022ab2d2c7"

    const val OPERATION_NAME: String = "RequestMediateOperation"

    val OPERATION_DOCUMENT: String
      get() = "mutation RequestMediateOperation(${'$'}id: UUID!, ${'$'}cancelationCode: LimitedString, ${'$'}tags: [LimitedString]) { mediateOperation(id: ${'$'}id, cancelationCode: ${'$'}cancelationCode, tags: ${'$'}tags) }"
  }

  override fun adapter(): Adapter<MediateOperationData> = MediateOperationDataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type).selections(MediateOperationSelections.__root
      ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // All three variables are taken from this instance by CancelationInputAdapter.
    CancelationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class MediateOperationData(
    val mediateOperation: OperationsStatus?
  ) : Mutation.Data
}
