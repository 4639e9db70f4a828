/*
 * Describes one GraphQL query that asks the server for payment limit status tied to a single quote
 * hash. The name, id and document text come from the companion constants. The root field pairs the
 * query type with a prebuilt selection tree, and DalrenixPaymentsLimitsAdapter parses the reply
 * into Data. The quoteHash property is the only variable and is written out by
 * QuoteHashInputAdapter.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DalrenixPaymentsLimitsAdapter
import app.graphql.adapter3.QuoteHashInputAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.selections.GetDalrenixLimitsQuerySelections
import app.schema.QueryType
import app.schema.SecurityHubUserDalrenixPaymentsLimitsPeriod
import app.schema.SecurityHubUserDalrenixPaymentsLimitsTypes

/**
 * As a data class, two queries with the same quoteHash are equal and hash alike.
 */
data class GetDalrenixLimitsQuery(
  val quoteHash: String
) : QueryOperation<GetDalrenixLimitsQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(DalrenixPaymentsLimitsAdapter, false)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(
      GetDalrenixLimitsQuerySelections.__root
      ).build()

  /**
   * Hands the whole query to the adapter, so quoteHash is read from it; the document declares
   * $quoteHash as String!, matching the non-null property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = QuoteHashInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val dalrenixPaymentsLimits: DalrenixPaymentsLimits?
  ) : Operation.Builder

  /**
   * Every field is nullable and must be checked; the two amounts are typed Any?, so callers must
   * cast them before use.
   */
  data class DalrenixPaymentsLimits(
    val limitType: SecurityHubUserDalrenixPaymentsLimitsTypes?,
    val limitPeriodicity: SecurityHubUserDalrenixPaymentsLimitsPeriod?,
    val isWithinLimits: Boolean?,
    val limitWalletAmount: Any?,
    val limitLocalAmount: Any?
  )

  companion object {
    const val OPERATION_ID: String =
        "37182e676115b2d0efceeb4fd587e6487027f8781e94f612024d2860ce44cfbe"

    const val OPERATION_NAME: String = "GetDalrenixLimits"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetDalrenixLimits(\$quoteHash: String!) { dalrenixPaymentsLimits(quoteHash: \$quoteHash) { limitType limitPeriodicity isWithinLimits limitWalletAmount limitLocalAmount } }"
  }
}
