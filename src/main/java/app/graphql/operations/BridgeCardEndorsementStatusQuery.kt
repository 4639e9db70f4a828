/*
 * Declares a variable-free query whose reply is one nullable status string, read by
 * BridgeCardEndorsementStatusAdapter.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.BridgeCardEndorsementStatusAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** The status of the user's Bridge card endorsement (the card KYC); selections in app.query.BridgeCardEndorsementStatusQuery. */
class BridgeCardEndorsementStatusQuery : Query<BridgeCardEndorsementStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<Data> = BridgeCardEndorsementStatusAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type).selections(app.query.BridgeCardEndorsementStatusQuery.__root).build()

  /**
   * Any two instances are equal because nothing varies between them; the null check keeps
   * equals(null) false, and hashCode matches by coming from the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == BridgeCardEndorsementStatusQuery::class.java

  override fun hashCode(): Int = BridgeCardEndorsementStatusQuery::class.hashCode()

  /**
   * The status arrives as a plain nullable String, so nothing here limits which values it takes.
   */
  data class Data(val bridgeCardEndorsementStatus: String?) : Query.Data

  companion object {
    const val OPERATION_ID: String = "33f14be891d2d12c07662c34344e95da68854a2b7ae4219b520f9ecd851dbb69"

    const val OPERATION_NAME: String = "BridgeCardEndorsementStatus"

    /**
     * Declared const because the text is a fixed literal.
     */
    const val OPERATION_DOCUMENT: String = "query BridgeCardEndorsementStatus { bridgeCardEndorsementStatus }"
  }
}
