/*
 * Defines a GraphQL query that asks the server for the buy and sell rates of a currency pair at a
 * given amount. An instance carries the three variables and writes them out through
 * TransferInputAdapter. The response is parsed into Data by RatesCurrencyPairAdapter. document, id
 * and name return the fixed constants kept in the companion object.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.RatesCurrencyPairAdapter
import app.graphql.adapter3.TransferInputAdapter
import app.graphql.selections.RatesCurrencyPairQuerySelections
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * amount is typed Any because the operation declares it as the custom scalar BigNumber rather than
 * a Kotlin type.
 */
data class RatesCurrencyPairQuery(val from:String, val to:String, val amount:Any) :
  Query<RatesCurrencyPairQuery.Data> {
  override fun adapter(): Adapter<Data> = RatesCurrencyPairAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the generated selection set at the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  ).selections(RatesCurrencyPairQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TransferInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * ratesCurrencyPair is nullable, so a null field in the response becomes null here.
   */
  data class Data(val ratesCurrencyPair:RatesCurrencyPair?) : Query.Data

  data class RatesCurrencyPair(val buy:Any?, val sell:Any?)
  companion object {
    const val OPERATION_ID: String =
        "45302244ba2c010c3b14b8a08acbd559c61729c02e9ecd1b4ce4881eb748a142"

    const val OPERATION_NAME: String = "ratesCurrencyPair"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "query ratesCurrencyPair(${'$'}from: String!, ${'$'}to: String!, ${'$'}amount: BigNumber!) { ratesCurrencyPair(from: ${'$'}from, to: ${'$'}to, amount: ${'$'}amount) { buy sell } }"
  }
}
