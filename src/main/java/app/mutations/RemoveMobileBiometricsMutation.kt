/*
 * Describes the removeMobileBiometrics mutation, which takes no inputs. It sends no variables, and
 * its reply is a single nullable Boolean read through RemoveMobileBiometricsAdapter.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.RemoveMobileBiometricsAdapter
import app.schema.MutationSchema
import app.selections.RemoveMobileBiometricsSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A plain class with no properties rather than a data class, so equals and hashCode below are
 * written by hand.
 */
class RemoveMobileBiometricsMutation : Mutation<RemoveMobileBiometricsMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Any two instances of exactly this class are equal, since there is no state to compare. A
   * subclass instance does not match because the Java classes differ, and null never matches.
   */
  override fun equals(other: Any?): Boolean {
    return (other != null && other::class.java == this::class.java)
  }

  /**
   * Hashing the class keeps hashCode consistent with equals: every instance gives the same value.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun adapter(): Adapter<Data> {
    return Adapters.obj(
      RemoveMobileBiometricsAdapter)
  }

  /**
   * Empty body, because the document declares no variables and so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(RemoveMobileBiometricsSelections.__root).build()

  /**
   * removeMobileBiometrics is nullable, so a null reply reaches the caller as null.
   */
  public data class Data(
    public val removeMobileBiometrics: Boolean?,
  ) : Mutation.Data

  companion object {
    public const val OPERATION_ID: String =
        "8dee36a54ee69a16ddf5a20b63b3df5761198639bbbfe1c02e615ded3ce51c99"

    public val OPERATION_DOCUMENT: String
      get() = "mutation removeMobileBiometrics { removeMobileBiometrics }"

    public const val OPERATION_NAME: String = "removeMobileBiometrics"
  }
}
