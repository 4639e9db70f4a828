/*
 * Describes a mutation with no variables whose reply carries a link and a status (tosLink,
 * tosStatus), wrapped in Data. The runtime gets the request text, name and id from the companion
 * constants through document(), name() and id(). It parses replies through adapter(), which wraps
 * the Data adapter as an object. rootField() names the root "data" on the mutation schema type and
 * attaches the selections for this operation.
 */
package app.mutations

import app.graphql.adapter2.CreateBridgeKycLinkDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.CreateBridgeKYCLinkOperation

public class CreateBridgeKycLinkMutation : VersionedOperation<CreateBridgeKycLinkMutation.Data> {
  /**
   * The body is empty because OPERATION_DOCUMENT declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      Adapters.obj(CreateBridgeKycLinkDataAdapter)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(CreateBridgeKYCLinkOperation.__root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Only the class is compared, so every instance equals every other, and hashCode uses the class
   * hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == CreateBridgeKycLinkMutation::class.java

  override fun hashCode(): Int = CreateBridgeKycLinkMutation::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * These fields mirror the tosLink and tosStatus selection in OPERATION_DOCUMENT, so renaming one
   * without the other puts them out of step.
   */
  public data class CreateBridgeKYCLink(
    public val tosLink: String?,
    public val tosStatus: String?,
  )

  public data class Data(
    public val createBridgeKYCLink: CreateBridgeKYCLink?,
  ) : Operation.Builder

  public companion object {
    public const val OPERATION_ID: String =
        "91ba10e7367be5f6dac30c00c55883cc6c10c7f55f018d4066ccc4957c3da1e7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CreateBridgeKYCLink {
     *   createBridgeKYCLink {
     *     tosLink
     *     tosStatus
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String = "mutation CreateBridgeKYCLink { createBridgeKYCLink { tosLink tosStatus } }"

    public const val OPERATION_NAME: String = "CreateBridgeKYCLink"
  }
}
