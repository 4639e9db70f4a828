/*
 * Converts between a JSON operation object and OperationDetails in both directions. fromJson walks
 * the object's keys and maps each key to its position in RESPONSE_NAMES. It decodes each value
 * with the matching adapter into a local variable, then builds OperationDetails once the key
 * lookup gives a result outside 0 to 20. toJson writes the same twenty-one names in the same
 * order, each followed by its value. Nested objects are handed to adapters from the members
 * package, so each field's adapter choice must stay identical in both methods.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.StatusScalarAdapter
import app.schema.DateTimeScalar
import app.schema.JsonType
import app.schema.LimitedStringSchema
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.StringType
import app.schema.UuidType
import java.util.Date
import app.graphql.runtime.Adapters

/**
 * Stateless singleton: apart from the fixed name list it holds no fields, so one instance serves
 * every read and write.
 */
object OperationResponseAdapter : com.apollographql.apollo3.api.Adapter<OperationDetails> {
    /**
     * Order matters here. The index selectName returns for a key is its position in this list, so
     * each when branch in fromJson is tied to one entry. For example, "netAmount" sits at index 9
     * and lands in branch 9. Adding, removing or reordering a name means renumbering those
     * branches.
     */
    val RESPONSE_NAMES: List<String> =
        listOf<String>(
            "id", "status", "isMine", "hash", "isVip",
            "operationType", "createdAt", "updatedAt", "torrerixFee",
            "netAmount", "grossAmount", "takerCommission", "previousStatus",
            "confirmationMessage", "metadata", "givenScore",
            "events", "user", "secondParty", "walletCurrency",
            "cancelationData"
        )

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): OperationDetails {
        // Every field starts null, so a key missing from the JSON leaves its value null; only id
        // and hash are later forced non-null.
        var id: String? = null
        var status: OperationsStatus? = null
        var isMine: Boolean? = null
        var hash: String? = null
        var isVip: Boolean? = null
        var operationType: OperationsType? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var torrerixFee: Any? = null
        var netAmount: Any? = null
        var grossAmount: Any? = null
        var takerCommission: Any? = null
        var previousStatus: OperationsStatus? = null
        var confirmationMessage: String? = null
        var metadata: org.json.JSONObject? = null
        var givenScore: OperationDetails.GivenScore? = null
        var events: List<OperationDetails.Event?>? = null
        var user: OperationDetails.User? = null
        var secondParty: OperationDetails.SecondParty? = null
        var walletCurrency: OperationDetails.WalletCurrency? = null
        var cancelationData: OperationDetails.CancelationData? = null
        // The loop's only exit is the else branch. No beginObject or endObject is called in this
        // method, so the reader must already be positioned inside the operation object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is decoded through the adapter registered for the UuidType scalar with no
                // nullable wrapper, unlike most fields here.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(
                    reader,
                    customScalarAdapters,
                )

                1 -> status = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
                2 -> isMine = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                4 -> isVip = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> operationType = Adapters.nullable(CurrencyIdScalarAdapter).fromJson(reader, customScalarAdapters)
                // Both dates are parsed by whatever adapter is registered for DateTimeScalar in
                // customScalarAdapters, so their format depends on that registration, not on this
                // file.
                6 -> createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                7 -> updatedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // The four amount fields are kept as untyped Any values, so callers must check the
                // runtime type themselves before using them as numbers.
                8 -> torrerixFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> netAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> grossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> takerCommission = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> previousStatus = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
                13 -> confirmationMessage = Adapters.nullable(
                    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type),
                ).fromJson(reader, customScalarAdapters)

                // metadata comes back as an org.json JSONObject, produced by the adapter
                // registered for JsonType.
                14 -> metadata = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                // The second argument to Adapters.obj is true for user, secondParty and
                // walletCurrency and false for givenScore, events and cancelationData; toJson
                // passes the same flags.
                15 -> givenScore = Adapters.nullable(Adapters.obj(ScoreAdapter2, false)).fromJson(reader, customScalarAdapters)
                // Both the events list and each entry in it may be null, so readers of events need
                // two levels of null checks.
                16 -> events = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(UserEventAdapter, false)))).fromJson(reader, customScalarAdapters)
                17 -> user = Adapters.nullable(Adapters.obj(UserDataWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                // secondParty goes through UserDataResponseAdapter, which reads __typename and
                // then rewinds the reader to parse the same object again.
                18 -> secondParty = Adapters.nullable(Adapters.obj(UserDataResponseAdapter, true)).fromJson(reader, customScalarAdapters)
                19 -> walletCurrency = Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                20 -> cancelationData = Adapters.nullable(Adapters.obj(CancelationAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> {
                    // Any lookup result other than 0 to 20 ends the object. id!! and hash!! throw
                    // NullPointerException if either key was absent, so an object carrying only
                    // "id" fails here, while every other missing field just stays null.
                    return OperationDetails(
                        id = id!!,
                        status = status,
                        isMine = isMine,
                        hash = hash!!,
                        isVip = isVip,
                        operationType = operationType,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        torrerixFee = torrerixFee,
                        netAmount = netAmount,
                        grossAmount = grossAmount,
                        takerCommission = takerCommission,
                        previousStatus = previousStatus,
                        confirmationMessage = confirmationMessage,
                        metadata = metadata,
                        givenScore = givenScore,
                        events = events,
                        user = user,
                        secondParty = secondParty,
                        walletCurrency = walletCurrency,
                        cancelationData = cancelationData,
                    )
                }
            }
        }
    }

    /**
     * Writes the names in RESPONSE_NAMES order without opening or closing an object, so the caller
     * must wrap the output. Every name is written whatever its value.
     */
    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: OperationDetails,
    ) {
        writer.name("id")
        // id and hash go straight to their scalar adapters with no nullable wrapper, matching the
        // non-null values fromJson builds.
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.status)
        writer.name("isMine")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)
        writer.name("hash")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
        writer.name("isVip")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVip)
        writer.name("operationType")
        Adapters.nullable(CurrencyIdScalarAdapter).toJson(writer, customScalarAdapters, value.operationType)
        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("torrerixFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.torrerixFee)
        writer.name("netAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
        writer.name("grossAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
        writer.name("takerCommission")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.takerCommission)
        writer.name("previousStatus")
        Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.previousStatus)
        writer.name("confirmationMessage")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer, customScalarAdapters, value.confirmationMessage)
        writer.name("metadata")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.metadata)
        writer.name("givenScore")
        Adapters.nullable(Adapters.obj(ScoreAdapter2, false)).toJson(writer, customScalarAdapters, value.givenScore)
        writer.name("events")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(UserEventAdapter, false)))).toJson(writer, customScalarAdapters, value.events)
        writer.name("user")
        Adapters.nullable(Adapters.obj(UserDataWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.user)
        writer.name("secondParty")
        Adapters.nullable(Adapters.obj(UserDataResponseAdapter, true)).toJson(writer, customScalarAdapters, value.secondParty)
        writer.name("walletCurrency")
        Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.walletCurrency)
        writer.name("cancelationData")
        Adapters.nullable(Adapters.obj(CancelationAdapter, false)).toJson(writer, customScalarAdapters, value.cancelationData)
    }
}
