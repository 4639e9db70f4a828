/*
 * Describes the VirtualCard query, which takes no variables, so serializeVariables writes nothing.
 * The reply goes through VirtualCardAdapter into VirtualCardData, and rootField takes its
 * selections from VirtualCardQuery.__root. equals and hashCode depend only on the class, so every
 * instance stands for the same query.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.VirtualCardAdapter
import app.query.VirtualCardQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The signed-in user's virtual card (query VirtualCard), as app.activity4.VirtualCardRepository sends
 * it; its data is [VirtualCardData] (VirtualCardAdapter), its selections app.query.VirtualCardQuery.
 */
class CurrencyData : Query<CurrencyData.VirtualCardData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<VirtualCardData> = VirtualCardAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type).selections(VirtualCardQuery.__root).build()

  /**
   * There are no properties to compare, so any two CurrencyData instances are equal, and hashCode
   * returns the class's hash so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == CurrencyData::class.java

  override fun hashCode(): Int = CurrencyData::class.hashCode()

  data class VirtualCardData(val virtualCard: CardAccount?) : Query.Data

  data class CardAccount(
    val cardAccountId: String?,
    val cardImageUrl: String,
    val balance: Money?,
    val deletionReason: String?,
    val status: String?,
  )

  /**
   * amount has the type Any?, so its runtime type is whatever VirtualCardAdapter produces, and
   * callers have to check it before use.
   */
  data class Money(val currency: CurrencyFields?, val amount: Any?)

  /**
   * The field type is written fully qualified because the simple name CurrencyData would resolve
   * to this enclosing query class.
   */
  data class CurrencyFields(val __typename: String, val currencyData: app.graphql.adapter.CurrencyData)

  companion object {
    const val OPERATION_ID: String = "5feb828d66e533bdbaeb2b7c587913eaf3f30423bf5098803130727cf4a5d816"

    const val OPERATION_NAME: String = "VirtualCard"

    const val OPERATION_DOCUMENT: String =
      "query VirtualCard { virtualCard { cardAccountId cardImageUrl balance { currency { __typename ...CurrencyData } amount } deletionReason status } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }"
  }
}
