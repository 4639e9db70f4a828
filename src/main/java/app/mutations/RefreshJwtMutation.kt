/*
 * Describes the RefreshJWT mutation, which takes no variables and selects a jwt and its expiresAt.
 * The class carries no state, so equality and hashing depend on the class alone and any two
 * instances compare equal. RefreshJwtAdapter parses the response into Data, where the nested
 * RefreshJwt and both of its fields may be null.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.RefreshJwtAdapter
import app.schema.MutationSchema
import app.selections.RefreshJwtSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

class RefreshJwtMutation : Mutation<RefreshJwtMutation.Data> {

  override fun id(): String = RefreshJwtMutation.OPERATION_ID

  override fun name(): String = RefreshJwtMutation.OPERATION_NAME

  override fun adapter(): Adapter<Data> = RefreshJwtAdapter.obj()

  override fun document(): String = RefreshJwtMutation.OPERATION_DOCUMENT

  /**
   * Compares only the runtime class, because there are no properties to compare; without this
   * override instances would compare by identity.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == RefreshJwtMutation::class.java

  /**
   * Uses the class's hash so that it agrees with equals, giving every instance the same hash code.
   */
  override fun hashCode(): Int = RefreshJwtMutation::class.hashCode()

  /**
   * The body is empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables.
  }

  override fun rootField(): CompiledField {
    val type = MutationSchema.type
    return CompiledField.Builder("data", type)
        .selections(RefreshJwtSelections.__root)
        .build()
  }

  data class Data(
    val refreshJwt: RefreshJwt?
  ) : Mutation.Data

  /**
   * Mirrors the selection set jwt expiresAt in the document, with expiresAt held as a
   * java.util.Date.
   */
  data class RefreshJwt(
    val jwt: String?,
    val expiresAt: Date?
  )

  companion object {
    const val OPERATION_ID: String = "af3b5bf0b02853e13f6d2d0d93ca5a91a81adc67a18353ca76d6b8f467d2e52b"

    const val OPERATION_NAME: String = "RefreshJWT"

    val OPERATION_DOCUMENT: String
      get() = "mutation RefreshJWT { refreshJwt { jwt expiresAt } }"

  }

}
