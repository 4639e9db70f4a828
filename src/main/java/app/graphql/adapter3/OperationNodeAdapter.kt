/*
 * Maps one node of the paginated operations list between JSON and OperationsPaginatedQuery.Node.
 * fromJson first reads the twelve plain fields by their index in RESPONSE_NAMES. It then uses
 * __typename to decide, separately, whether the buy fragment (RateDataAdapter) and the sell
 * fragment (RateResponseAdapter) apply, rewinding the reader before each one. toJson writes the
 * twelve fields in list order and then lets each non-null fragment write into the same object.
 * Only __typename, id and hash are required, and the rest may stay null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.StatusScalarAdapter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DateTimeScalar
import app.schema.JsonType
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object OperationNodeAdapter : Adapter<OperationsPaginatedQuery.Node> {
    /**
     * The list order defines the numbers 0 to 11 in the when below, so adding or moving a name
     * means renumbering those branches to match.
     */
    val RESPONSE_NAMES = listOf("__typename","id","hash","status","operationType","createdAt","isMine","grossAmount","netAmount","metadata","walletCurrency","peer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.Node {
        var __typename: String? = null
        var id: String? = null
        var hash: String? = null
        var status: OperationsStatus? = null
        var operationType: OperationsType? = null
        var createdAt: Date? = null
        // isMine may stay null when its key is absent, since only a present key ever reaches
        // BooleanAdapter.
        var isMine: Boolean? = null
        var grossAmount: Any? = null
        var netAmount: Any? = null
        var metadata: org.json.JSONObject? = null
        var walletCurrency: OperationsPaginatedQuery.WalletCurrency? = null
        var peer: OperationsPaginatedQuery.Peer? = null
        // The loop runs until selectName yields a number with no branch, and a name repeated in
        // the response overwrites the earlier value.
        loop@while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                2 -> hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                3 -> status = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
                4 -> operationType = Adapters.nullable(CurrencyIdScalarAdapter).fromJson(reader, customScalarAdapters)
                // createdAt is parsed by the adapter customScalarAdapters returns for
                // DateTimeScalar.type, wrapped to allow null. metadata below is handled the same
                // way for JsonType.type.
                5 -> createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                6 -> isMine = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> grossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> netAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> metadata = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                10 -> walletCurrency = Adapters.nullable(Adapters.obj(CurrencyDataFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                11 -> peer = Adapters.nullable(Adapters.obj(OperationsPageQueryAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // __typename is checked here with a message, before the fragment tests need it, while id
        // and hash are only checked later by !!.
        check(__typename != null) {
            "__typename was not found"
        }
        // The buy and sell tests are independent: each calls possibleTypes with its own type name
        // against the same __typename. A node that matches neither gets null for both fragment
        // fields.
        val onBuyOperation = if (possibleTypes("Operations__Buy").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
            reader.run {
                
                // The reader is rewound so the fragment adapter reads the same object again.
                rewind()
                RateDataAdapter.fromJson(reader, customScalarAdapters)
            }
        else
            null
        // A second rewind is needed because the buy fragment, if it ran, has already moved the
        // reader through the object.
        val onSellOperation = if (possibleTypes("Operations__Sell").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
            reader.run {
                
                rewind()
                RateResponseAdapter.fromJson(reader, customScalarAdapters)
            }
        else
            null
        // For example, a response with __typename and hash but no id gets this far and then throws
        // NullPointerException on id!!.
        return OperationsPaginatedQuery.Node(
            __typename = __typename!!,
            id = id!!,
            hash = hash!!,
            status = status,
            operationType = operationType,
            createdAt = createdAt,
            isMine = isMine,
            grossAmount = grossAmount,
            netAmount = netAmount,
            metadata = metadata,
            walletCurrency = walletCurrency,
            peer = peer,
            onOperations__Buy = onBuyOperation,
            onOperations__Sell = onSellOperation,
        )
    }

    /**
     * No names are written for the fragments; each fragment adapter is called into the object
     * already being written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedQuery.Node) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        
        writer.name("hash")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
        
        writer.name("status")
        Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.status)
        
        writer.name("operationType")
        Adapters.nullable(CurrencyIdScalarAdapter).toJson(writer, customScalarAdapters, value.operationType)
        
        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.createdAt)
        
        writer.name("isMine")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)
        
        writer.name("grossAmount")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
        
        writer.name("netAmount")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
        
        writer.name("metadata")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.metadata)
        
        writer.name("walletCurrency")
        Adapters.nullable(Adapters.obj(CurrencyDataFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.walletCurrency)
        
        writer.name("peer")
        Adapters.nullable(Adapters.obj(OperationsPageQueryAdapter, true)).toJson(writer, customScalarAdapters, value.peer)
        
        // Fragment fields are written only for non-null fragments and only after every plain
        // field. So a node whose type matched neither fragment writes just the twelve plain
        // fields.
        if (value.onOperations__Buy != null) {
            RateDataAdapter.toJson(writer, customScalarAdapters, value.onOperations__Buy)
        }
        if (value.onOperations__Sell != null) {
            RateResponseAdapter.toJson(writer, customScalarAdapters, value.onOperations__Sell)
        }
    }
}
