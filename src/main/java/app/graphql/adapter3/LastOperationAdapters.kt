/*
 * Holds two adapters for LastOperationPaymentMethodQuery. EdgesAdapter2 reads and writes the
 * operations object, an optional list of edges that NodeDataAdapter handles one by one.
 * PaymentMethodDataAdapter does no parsing of its own. It lets IdCategoryIdResponseAdapter read
 * the id and categoryId fields and copies them into this query's PaymentMethod type. On writing,
 * it copies them back into a MakerPaymentMethod for that same adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

/** `operations { edges { node } }` of LastOperationPaymentMethodQuery: a nullable list of edges, each read by [NodeDataAdapter]. */
internal object EdgesAdapter2 : Adapter<LastOperationPaymentMethodQuery.Operations> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastOperationPaymentMethodQuery.Operations {
    var edges: List<LastOperationPaymentMethodQuery.Edge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer list may be null, while its elements are typed as non-null Edge objects, each
        // read inside its own JSON object by the obj wrapper.
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.obj(NodeDataAdapter))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LastOperationPaymentMethodQuery.Operations(edges = edges)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastOperationPaymentMethodQuery.Operations) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.obj(NodeDataAdapter))).toJson(writer, customScalarAdapters, value.edges)
  }
}

/** `paymentMethod { id categoryId }` of the DirectDlocal fragment, read as [IdCategoryIdResponseAdapter] reads the Sell's maker payment method. */
internal object PaymentMethodDataAdapter : Adapter<LastOperationPaymentMethodQuery.PaymentMethod> {
  val RESPONSE_NAMES: List<String> = listOf("id", "categoryId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastOperationPaymentMethodQuery.PaymentMethod {
    // The result is copied field by field from the maker type, so a change to the fields that
    // adapter reads must be mirrored here.
    val maker = IdCategoryIdResponseAdapter.fromJson(reader, customScalarAdapters)
    return LastOperationPaymentMethodQuery.PaymentMethod(id = maker.id, categoryId = maker.categoryId)
  }

  /**
   * The value is rewrapped as a MakerPaymentMethod so that IdCategoryIdResponseAdapter can write
   * it; the keys written are whatever that adapter writes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastOperationPaymentMethodQuery.PaymentMethod) {
    IdCategoryIdResponseAdapter.toJson(writer, customScalarAdapters,
      LastOperationPaymentMethodQuery.MakerPaymentMethod(id = value.id, categoryId = value.categoryId))
  }
}
