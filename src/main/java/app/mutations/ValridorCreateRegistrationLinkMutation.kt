/*
 * Wraps the argument-free valridorCreateRegistrationLink mutation, whose single field returns a
 * string directly. With no variables, serializeVariables writes nothing, and every instance
 * describes the same request, which the equals and hashCode overrides reflect.
 */
package app.mutations

import app.graphql.adapter2.ValridorCreateRegistrationLinkMutationAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.obj
import app.schema.MutationSchema
import app.selections.ValridorCreateRegistrationLinkSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A plain class rather than a data class, because Kotlin data classes need at least one
 * constructor property and this operation has none.
 */
class ValridorCreateRegistrationLinkMutation : VersionedOperation<ValridorCreateRegistrationLinkMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "e9621cea53c460e3751ac7691dcd0a4171fd4c576852e47d993b4aeb3ce0f378"

    const val OPERATION_NAME: String = "ValridorCreateRegistrationLink"

    val OPERATION_DOCUMENT: String
      get() = "mutation ValridorCreateRegistrationLink { valridorCreateRegistrationLink }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ValridorCreateRegistrationLinkMutationAdapter.obj()

  /**
   * The body is empty because the document declares no variables, so nothing is written to the
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * The valridorCreateRegistrationLink field is non-null, so a null from the server cannot be
   * built into this data class.
   */
  data class Data(
    val valridorCreateRegistrationLink: String,
  ) : Operation.Builder {
    override fun toString(): String =
        "Data(valridorCreateRegistrationLink=$valridorCreateRegistrationLink)"
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      MutationSchema.type).selections(ValridorCreateRegistrationLinkSelections.__root).build()

  // The operation has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null &&
      other is ValridorCreateRegistrationLinkMutation

  /**
   * Every instance hashes to the class's own hash, keeping hashCode consistent with equals; for
   * example, two separately created instances added to a HashSet collapse into one entry.
   */
  override fun hashCode(): Int = ValridorCreateRegistrationLinkMutation::class.hashCode()
}
