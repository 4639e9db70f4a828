/*
 * Converts AvailableOperationsQuery.RateInfo to and from JSON. RateInfo is an amount breakdown
 * with an id, net and gross amounts, and four maker and taker funds values. fromJson collects each
 * known field by its index in RESPONSE_NAMES and then builds the object, requiring id, netAmount,
 * grossAmount and __typename, while the four funds fields may stay null. toJson writes all eight
 * names in list order and converts the two amounts to Double on the way out.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object FundsSummaryAdapter : Adapter<AvailableOperationsQuery.RateInfo>  {
    /**
     * Indices 0 to 7 in this list are the branch numbers used in fromJson, so any change here must
     * be matched there.
     */
    val RESPONSE_NAMES = listOf("id","netAmount","grossAmount","fundsToReceiveMaker","fundsToReceiveTaker","fundsToSendMaker","fundsToSendTaker","__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.RateInfo {
        var id: String? = null
        // This variable is held as Any to match the RateInfo field, even though its value comes
        // from DoubleAdapter.
        var netAmount: Any? = null
        var grossAmount: Any? = null
        var fundsToReceiveMaker: Any? = null
        var fundsToReceiveTaker: Any? = null
        var fundsToSendMaker: Any? = null
        var fundsToSendTaker: Any? = null
        var __typename: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> netAmount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> grossAmount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> fundsToReceiveMaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> fundsToReceiveTaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> fundsToSendMaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> fundsToSendTaker = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! on id, netAmount, grossAmount and __typename throws NullPointerException when any
        // of those keys was absent from the response.
        return AvailableOperationsQuery.RateInfo(
            id = id!!,
            netAmount = netAmount!!,
            grossAmount = grossAmount!!,
            fundsToReceiveMaker = fundsToReceiveMaker,
            fundsToReceiveTaker = fundsToReceiveTaker,
            fundsToSendMaker = fundsToSendMaker,
            fundsToSendTaker = fundsToSendTaker,
            __typename = __typename!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOperationsQuery.RateInfo) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        
        writer.name("netAmount")
        // The stored Any is cast to Number and widened. An Int 3 set by a caller is written as
        // 3.0, a Double 12.5 is written unchanged, and a non-numeric value throws
        // ClassCastException.
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, (value.netAmount as Number).toDouble())
        
        writer.name("grossAmount")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, (value.grossAmount as Number).toDouble())
        
        writer.name("fundsToReceiveMaker")
        // The funds values are passed on as they are, null included, with none of the cast the
        // amounts need.
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveMaker)
        
        writer.name("fundsToReceiveTaker")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveTaker)
        
        writer.name("fundsToSendMaker")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendMaker)
        
        writer.name("fundsToSendTaker")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendTaker)
        
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}
