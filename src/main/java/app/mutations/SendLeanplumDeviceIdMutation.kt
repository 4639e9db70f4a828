/*
 * Describes a mutation that sends a user id and a device id and gets back a nullable Boolean. As a
 * data class, its two constructor fields are the operation's variables. serializeVariables passes
 * the whole instance to DeviceInputAdapter to write them. adapter() wraps the Data adapter for
 * reading the reply, rootField() pairs the mutation root type with this operation's selections,
 * and document(), name() and id() return the companion constants.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.DeviceInputAdapter
import app.graphql.adapter2.SendLeanplumDeviceIdDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.SendLeanplumDeviceIdOperation

/**
 * Unlike the variable-free mutations, equals and hashCode come from the data class, so two
 * instances are equal only when both userId and deviceId match.
 */
public data class SendLeanplumDeviceIdMutation(
  public val userId: String,
  public val deviceId: String,
) : VersionedOperation<SendLeanplumDeviceIdMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The instance itself is handed over, so the adapter reads userId and deviceId from it.
    DeviceInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      Adapters.obj(SendLeanplumDeviceIdDataAdapter)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(SendLeanplumDeviceIdOperation.__root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The result is a nullable Boolean, so a null reply stays distinct from false.
   */
  public data class Data(
    public val sendLeanplumDeviceId: Boolean?,
  ) : Operation.Builder

  public companion object {
    public const val OPERATION_ID: String =
        "0466fbba141ec0b9967f5b9aa51ec1e4d4a903d05248dd56d6f2133c1112d941"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation sendLeanplumDeviceId($userId: UUID!, $deviceId: String!) {
     *   sendLeanplumDeviceId(userId: $userId, deviceId: $deviceId)
     * }
     */
    public val OPERATION_DOCUMENT: String = "mutation sendLeanplumDeviceId(\$userId: UUID!, \$deviceId: String!) { sendLeanplumDeviceId(userId: \$userId, deviceId: \$deviceId) }"

    public const val OPERATION_NAME: String = "sendLeanplumDeviceId"
  }
}
