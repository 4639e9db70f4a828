/*
 * Turns one available operation from the operations query into
 * AvailableOperationsQuery.AvailableOperation and back. fromJson first reads the thirteen shared
 * fields in one pass, delegating wallet currency and user to their own object adapters, then
 * checks __typename and, for buy or sell operations, rewinds the reader and reparses the same
 * object with RateAdapter or RateAdapter2 to fill the matching fragment. toJson writes the shared
 * fields in RESPONSE_NAMES order and then lets whichever fragment is set add its own output. Only
 * __typename, id and hash are required; everything else may be null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter as CurrencyIdScalarAdapter
import app.graphql.adapter4.StatusScalarAdapter as StatusScalarAdapter
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.DateTimeScalar
import app.schema.JsonType
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

public object OperationAdapter7 : Adapter<AvailableOperationsQuery.AvailableOperation> {
    /**
     * Indices in this list are the numbers matched in fromJson, so inserting or reordering a name
     * shifts every branch after it.
     */
    private val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename", "id", "hash",
            "operationType", "status", "isMine", "createdAt", "updatedAt", "grossAmount", "netAmount", "metadata",
            "walletCurrency", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.AvailableOperation {
        var _typename: kotlin.String? = null
        var _id: kotlin.Any? = null
        var _hash: kotlin.Any? = null
        var _operationType: OperationsType? = null
        var _status: OperationsStatus? = null
        var _isMine: kotlin.Boolean? = null
        var _createdAt: kotlin.Any? = null
        var _updatedAt: kotlin.Any? = null
        var _grossAmount: kotlin.Any? = null
        var _netAmount: kotlin.Any? = null
        var _metadata: org.json.JSONObject? = null
        var _walletCurrency: AvailableOperationsQuery.WalletCurrency? = null
        var _user: AvailableOperationsQuery.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast allows null here; the requirement for a type name is enforced after the
                // loop instead.
                0 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) as kotlin.String?
                1 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                2 -> _hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // operationType is decoded by CurrencyIdScalarAdapter and cast to OperationsType,
                // so replacing that adapter changes what this field can hold.
                3 -> _operationType = Adapters.nullable(CurrencyIdScalarAdapter).fromJson(reader, customScalarAdapters) as OperationsType?
                4 -> _status = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters) as OperationsStatus?
                5 -> _isMine = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Dates arrive through whatever adapter is registered for DateTimeScalar and stay
                // untyped until the final cast to Date?.
                6 -> _createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                7 -> _updatedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // Both amounts pass through NullableAnyAdapter and stay typed as Any? with no
                // conversion in this adapter.
                8 -> _grossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> _netAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> _metadata = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters) as org.json.JSONObject?
                11 -> _walletCurrency = Adapters.nullable(Adapters.obj(CurrencyDataResponseAdapter2, true)).fromJson(reader, customScalarAdapters) as AvailableOperationsQuery.WalletCurrency?
                12 -> _user = Adapters.nullable(Adapters.obj(UserDataWrapperAdapter, true)).fromJson(reader, customScalarAdapters) as AvailableOperationsQuery.User?
                else -> break

            }
        }

        // A response lacking __typename stops parsing here with an error, because the fragment
        // checks below depend on it.
        val __typename: kotlin.String = _typename ?: error("__typename was not found")

        // check if this object should be parsed to one of the subtypes
        var onOperations__Buy: AvailableOperationsQuery.OnOperationsBuy? = null
        // For example, with __typename Operations__Buy this check passes and the Sell check below
        // fails, so only onOperations__Buy is filled.
        if (possibleTypes("Operations__Buy").evaluate(
                customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // The loop above has already consumed the object, so the reader must go back to its
            // start before the fragment adapter can read the fields again.
            reader.rewind()
            onOperations__Buy = RateAdapter.fromJson(reader, customScalarAdapters)
        }

        // check if this object should be parsed to one of the subtypes
        var onOperations__Sell: AvailableOperationsQuery.OnOperationsSell? = null
        if (possibleTypes("Operations__Sell").evaluate(
                customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding again is needed even if the Buy branch ran, since that parse also moved
            // the reader past the fields.
            reader.rewind()
            onOperations__Sell = RateAdapter2.fromJson(reader, customScalarAdapters)
        }

        // id and hash are cast to non-null String, so a missing or null value for either throws
        // here; the dates are cast to Date? and may stay null.
        return AvailableOperationsQuery.AvailableOperation(
            __typename = __typename,
            id= _id as kotlin.String,
            hash= _hash as kotlin.String,
            operationType= _operationType,
            status= _status,
            isMine= _isMine,
            createdAt= _createdAt as Date?,
            updatedAt= _updatedAt as Date?,
            grossAmount= _grossAmount,
            netAmount= _netAmount,
            metadata= _metadata,
            walletCurrency= _walletCurrency,
            user= _user,
            onOperations__Buy = onOperations__Buy,
            onOperations__Sell = onOperations__Sell
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AvailableOperationsQuery.AvailableOperation,
    ) {
        // Field names are written without opening an object, so the caller supplies the enclosing
        // begin and end.
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

        writer.name("hash")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)

        writer.name("operationType")
        Adapters.nullable(CurrencyIdScalarAdapter).toJson(writer, customScalarAdapters, value.operationType)

        writer.name("status")
        Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.status)

        writer.name("isMine")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)

        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("updatedAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.updatedAt)

        writer.name("grossAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)

        writer.name("netAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)

        writer.name("metadata")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.metadata)

        writer.name("walletCurrency")
        Adapters.nullable(Adapters.obj(CurrencyDataResponseAdapter2, true)).toJson(writer, customScalarAdapters, value.walletCurrency)

        writer.name("user")
        Adapters.nullable(Adapters.obj(UserDataWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.user)
        // No name is written before a fragment, so whatever RateAdapter writes lands directly in
        // the current object next to the shared fields.
        if (value.onOperations__Buy != null) {
            RateAdapter.toJson(writer, customScalarAdapters, value.onOperations__Buy)
        }
        if (value.onOperations__Sell != null) {
            RateAdapter2.toJson(writer, customScalarAdapters, value.onOperations__Sell)
        }
    }
}
