/*
 * Describes a mutation with no variables that asks the server for a link and a status (kycLink,
 * status), returned inside Data. serializeVariables writes nothing, adapter() reads the reply into
 * Data through the object adapter, and rootField() binds this operation's selections to the
 * mutation root type. document(), name() and id() return the companion constants, so the request
 * text, name and id always come from one place.
 */
package app.mutations

import app.graphql.adapter2.CreateBridgeCardKycLinkDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.CreateBridgeCardKYCLinkOperation

public class CreateBridgeCardKycLinkMutation : VersionedOperation<CreateBridgeCardKycLinkMutation.Data> {
  /**
   * The document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      Adapters.obj(CreateBridgeCardKycLinkDataAdapter)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(CreateBridgeCardKYCLinkOperation.__root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * With no fields to compare, any two instances of this class are equal, and hashCode returns the
   * class hash so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == CreateBridgeCardKycLinkMutation::class.java

  override fun hashCode(): Int = CreateBridgeCardKycLinkMutation::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * These fields mirror the kycLink and status selection in OPERATION_DOCUMENT, so renaming one
   * without the other puts them out of step.
   */
  public data class CreateBridgeCardKYCLink(
    public val kycLink: String?,
    public val status: String?,
  )

  public data class Data(
    public val createBridgeCardKYCLink: CreateBridgeCardKYCLink?,
  ) : Operation.Builder

  public companion object {
    public const val OPERATION_ID: String =
        "4104cc5083b8ccbc8f1be1e627ea5aff7c615896cc7281705684a9ca63744951"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CreateBridgeCardKYCLink {
     *   createBridgeCardKYCLink {
     *     kycLink
     *     status
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String = "mutation CreateBridgeCardKYCLink { createBridgeCardKYCLink { kycLink status } }"

    public const val OPERATION_NAME: String = "CreateBridgeCardKYCLink"
  }
}
