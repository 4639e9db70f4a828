/*
 * Describes the VerifyEmailConfirmOauth2 mutation, which takes no arguments and reads back one
 * nullable Boolean. With no fields to compare, every instance counts as equal to any other. The
 * runtime parses the reply into Data through VerifyEmailConfirmOauth2Adapter.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.VerifyEmailConfirmOauth2Adapter
import app.schema.MutationSchema
import app.selections.VerifyEmailConfirmOauth2Operation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

class VerifyEmailConfirmOauth2Mutation() : com.apollographql.apollo3.api.Mutation<VerifyEmailConfirmOauth2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(VerifyEmailConfirmOauth2Adapter)

  /**
   * The body stays empty because the operation document declares no variables, so there is nothing
   * to write.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    // no variables serialized!
  }

  /**
   * Uses the hash of the class itself, so it agrees with equals below. That equals treats any two
   * instances of this class as the same.
   */
  override fun hashCode(): Int = VerifyEmailConfirmOauth2Mutation::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  companion object {
    const val OPERATION_ID: String =
        "d74ce9409c4035e7f9d52beca987ed0954c07f06421a3672d855c8546ca7e6fb"

    const val OPERATION_NAME: String = "VerifyEmailConfirmOauth2"

    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyEmailConfirmOauth2 { verifyEmailConfirmOauth2 }"
  }

  data class Data(
    val verifyEmailConfirmOauth2: Boolean?,
  ) : Mutation.Data

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(VerifyEmailConfirmOauth2Operation.__root)
      .build()
}
