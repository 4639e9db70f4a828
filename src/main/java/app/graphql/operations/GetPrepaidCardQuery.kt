/*
 * Describes a GraphQL query without variables that fetches the user's debit card: its id, status,
 * tracking URL and balance. The balance holds an amount and an exchange amount, plus the currency
 * and exchange currency. Apollo sends the document under OPERATION_NAME and OPERATION_ID.
 * DebitCardFieldAdapter turns the response into the nested data classes, from Data down to
 * Currency and ExchangeCurrency.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DebitCardFieldAdapter
import app.query.DebitCardQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetPrepaidCardQuery() : Query<GetPrepaidCardQuery.Data> {
  /**
   * Both amounts are typed Any?, so whatever value the adapter reads for these scalars is passed
   * on as is, and callers must cast it.
   */
  data class ExchangeAmount(
    val withFees: Any?, 
    val withoutFees: Any?
  )

  data class Currency(
    val id: String, 
    val name: String, 
    val precision: Int, 
    val symbol: String?, 
    val translationTag: String
  )

  /**
   * Same fields as Currency but a separate class, because the document selects it under its own
   * field name.
   */
  data class ExchangeCurrency(
    val id: String, 
    val name: String, 
    val precision: Int, 
    val symbol: String?, 
    val translationTag: String
  )

  data class Balance(
    val amount: Any?, 
    val exchangeAmount: ExchangeAmount?, 
    val currency: Currency?, 
    val exchangeCurrency: ExchangeCurrency?
  )

  /**
   * Every field is nullable, as is debitCard in Data, so callers must handle a missing card,
   * status or balance.
   */
  data class DebitCard(
    val balance: Balance?, 
    val id: String?, 
    val status: String?, 
    val trackingUrl: String?
  )

  data class Data(
    val debitCard: DebitCard?
  ) : Query.Data

  /**
   * obj() wraps the field adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DebitCardFieldAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  // The query has no variables, so every instance is equal.
  override fun equals(other: Any?): Boolean = other?.javaClass == GetPrepaidCardQuery::class.java

  override fun hashCode(): Int = GetPrepaidCardQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
    .selections(DebitCardQuery.__root)
    .build()

  /**
   * Left empty because getPrepaidCard takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  companion object {
    const val OPERATION_ID: String = "6548f9bf9136d411f4c20a6f63e27f1129fa82530cfabfe200422118350a937e"

    const val OPERATION_NAME: String = "getPrepaidCard"

    /**
     * Each selection here must match a data class field, or the adapter and rootField() will
     * disagree with the server's response.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPrepaidCard { debitCard { balance { amount exchangeAmount { withFees withoutFees } currency { id name precision symbol translationTag } exchangeCurrency { id name precision symbol translationTag } } id status trackingUrl } }"
  }
}
