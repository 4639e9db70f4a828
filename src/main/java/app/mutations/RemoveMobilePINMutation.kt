/*
 * Describes the removeMobilePIN mutation, which has no inputs and returns a nullable Boolean.
 * Apollo takes its document, name and id from the companion constants and writes no variables. It
 * decodes the reply through RemoveMobilePINAdapter inside Adapters.obj.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.RemoveMobilePINAdapter
import app.schema.MutationSchema
import app.selections.RemoveMobilePinSelections
import com.apollographql.apollo3.api.json.JsonWriter

class RemoveMobilePINMutation : Mutation<RemoveMobilePINMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * All instances compare equal because the class holds no fields; only an object of the same
   * runtime class matches.
   */
  override fun equals(other: Any?): Boolean {
    return (other != null && other::class.java == this::class.java)
  }

  /**
   * Gives the same value for every instance, so hash-based collections treat them as one key, in
   * step with equals.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun adapter(): Adapter<Data> {
    return Adapters.obj(
      RemoveMobilePINAdapter)
  }

  /**
   * Left empty, since the operation text has no $ variables to send.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(RemoveMobilePinSelections.__root).build()

  public data class Data(
    public val removeMobilePIN: Boolean?,
  ) : Mutation.Data

  companion object {
    public const val OPERATION_ID: String =
        "01bfddab60c717f252cf3493011f5fe2648047e058188c102ef048587b4ddb4c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation removeMobilePIN { removeMobilePIN }"

    /**
     * Starts lowercase, matching the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "removeMobilePIN"
  }
}
