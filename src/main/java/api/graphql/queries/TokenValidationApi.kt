/*
 * Implements an Apollo query by hand. The operation's id, name and document are constants, the
 * query has no variables, and the data adapter reads and writes its single nullable validateToken
 * field. Apollo parses the response's data object through adapter().
 */
package api.graphql.queries

import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The legacy main screen's check that the stored session token still holds (`validateToken`), as
 * `core.repository.session.TokenValidationRepository` sends it; a refused token comes back as the
 * response's errors.
 */
class TokenValidationApi : Query<TokenValidationApi.TokenValidationData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<TokenValidationData> = TokenValidationDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

  /**
   * All instances are equal and share one hash, since no variables tell them apart; this keeps
   * equals and hashCode consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == TokenValidationApi::class.java

  override fun hashCode(): Int = TokenValidationApi::class.hashCode()

  /**
   * Nullable, so a null value and a field that was never read both give null.
   */
  data class TokenValidationData(val validateToken: Boolean?) : Query.Data

  object TokenValidationDataAdapter : Adapter<TokenValidationData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenValidationData {
      var validateToken: Boolean? = null
      // The loop reads the field while selectName returns 0 and stops on any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> validateToken = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TokenValidationData(validateToken = validateToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenValidationData) {
      // Writes only the field's name and value; the obj() wrapper from adapter() opens and closes
      // the enclosing object.
      writer.name("validateToken")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.validateToken)
    }

    /**
     * Indexes here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("validateToken")
  }

  companion object {
    const val OPERATION_ID: String = "2d28a6835abf9ae9688780a2cbff1ec0d7866fd3c7e17417077c7d1481c3a312"

    const val OPERATION_NAME: String = "ValidateToken"

    const val OPERATION_DOCUMENT: String = "query ValidateToken { validateToken }"
  }
}
