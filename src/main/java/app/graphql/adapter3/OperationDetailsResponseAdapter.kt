/*
 * Decodes BenefitsQuery.SellDetails by reading the same object up to three times: first for
 * __typename, then through QuoteResponseAdapter only when that typename satisfies the
 * Operations__Sell type condition, and always through OperationResponseAdapter. Rewinding the
 * reader lets each fragment adapter start at the object's first field. toJson mirrors this by
 * writing __typename and then letting each fragment adapter add its own fields to the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object OperationDetailsResponseAdapter: Adapter<BenefitsQuery.SellDetails> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitsQuery.SellDetails {
        var _onOperations__Sell: BenefitsQuery.SellData? = null
        var _typename: kotlin.String? = null
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // __typename is required because the type check below depends on it, so a response without
        // it fails here.
        if (_typename == null) throw IllegalStateException("__typename was not found")
        // For example, a typename that possibleTypes accepts for Operations__Sell fills
        // onOperations__Sell, and any other typename leaves it null.
        if (possibleTypes("Operations__Sell").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
            // Rewinds to the object's start so the fragment adapter reads its fields again.
            reader.rewind()
            _onOperations__Sell = QuoteResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        // This second rewind is needed whichever branch ran, because the reader sits past the
        // fields read so far.
        reader.rewind()
        val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
        return BenefitsQuery.SellDetails(
                    _typename
                    , _onOperations__Sell
                    , operationDetails)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitsQuery.SellDetails) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        if (value.onOperations__Sell != null) {
            QuoteResponseAdapter.toJson( writer, customScalarAdapters, value.onOperations__Sell )
        }
        OperationResponseAdapter.toJson( writer, customScalarAdapters, value.operationDetails )
    }
}
