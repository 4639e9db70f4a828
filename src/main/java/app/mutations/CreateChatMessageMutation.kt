/*
 * Builds the CreateChatMessage GraphQL mutation for a room. The constructor values become the
 * $roomId, $message and $attachmentId variables, which SendMessageInputAdapter writes out.
 * CreateChatMessageDataAdapter then reads the server reply into the nested Data, CreateChatMessage
 * and Attachment classes. rootField builds the compiled field tree for the reply from
 * CreateChatMessageOperation.__root under the mutation schema type.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.CreateChatMessageDataAdapter
import app.graphql.adapter2.SendMessageInputAdapter
import app.schema.MutationSchema
import app.selections.CreateChatMessageOperation
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * Omitted message or attachmentId default to Optional.Absent, which is kept apart from an explicit null
 * value.
 */
data class CreateChatMessageMutation(
  val roomId: String,
  val message: Optional<String?> = Optional.Absent,
  val attachmentId: Optional<String?> = Optional.Absent,
) : Mutation<CreateChatMessageMutation.Data> {
  companion object {
    /**
     * The document requests id, message, attachment { id urls } and createdAt, matching the fields
     * of CreateChatMessage and Attachment below. The dollar signs are escaped so that Kotlin keeps
     * them as GraphQL variable markers rather than treating them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateChatMessage(\$roomId: UUID!, \$message: LimitedString, \$attachmentId: UUID) { createChatMessage(roomId: \$roomId, message: \$message, attachmentId: \$attachmentId) { id message attachment { id urls } createdAt } }"

    const val OPERATION_ID: String =
        "f42e8f6d461ed8694ecc49bccac914b7d05f744185a8d00794bcff86b950003b"

    const val OPERATION_NAME: String = "CreateChatMessage"
  }

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<CreateChatMessageMutation.Data> =
      Adapters.obj(CreateChatMessageDataAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation object, so the adapter reads roomId, message and attachmentId
    // straight from its properties.
    SendMessageInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(CreateChatMessageOperation.__root).build()

  data class Data(
    val createChatMessage: CreateChatMessage?,
  ) : Mutation.Data

  data class CreateChatMessage(
    val id: String,
    val message: String?,
    val attachment: Attachment?,
    val createdAt: Date,
  )

  data class Attachment(
    val id: String,
    val urls: org.json.JSONObject?,
  )
}
