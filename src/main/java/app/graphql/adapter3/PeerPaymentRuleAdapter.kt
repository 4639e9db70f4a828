/*
 * Reads and writes the SelsaRenFilter object of SelsaRenFilterModalQuery. It holds an id, amount
 * bounds, peer score and transaction limits, three nullable lists, a boolean and __typename.
 * fromJson collects each field by its index in RESPONSE_NAMES and builds the object at the end.
 * toJson writes all ten fields back in the same order. Strings and ids go through the adapters
 * customScalarAdapters returns for StringType and UuidType, while the double and boolean fields
 * use the fixed nullable adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SelsaRenFilterModalQuery.SelsaRenFilter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.NullableBooleanAdapter
import app.graphql.runtime.NullableDoubleAdapter
import app.graphql.runtime.list
import app.graphql.runtime.nullable
import app.schema.StringType
import app.schema.UuidType

object PeerPaymentRuleAdapter : Adapter<SelsaRenFilter> {

    /**
     * There are ten names, and fromJson's cases 0–9 rely on this exact order. "__typename" must
     * stay at index 9, and any new name needs a matching case.
     */
    val RESPONSE_NAMES = listOf("id", "maxAmount", "minAmount", "minimumPeerScore", "minimumPeerTransactions", "operationTypes", "paymentMethodCategoryIds", "peerCountryIds", "peerVerified", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelsaRenFilter {
        var _id: String? = null
        var _maxAmount: String? = null
        var _minAmount: String? = null
        var _minimumPeerScore: Double? = null
        var _minimumPeerTransactions: String? = null
        var _operationTypes: List<app.schema.OperationsType?>? = null
        var _paymentMethodCategoryIds: List<String?>? = null
        var _peerCountryIds: List<String?>? = null
        var _peerVerified: Boolean? = null
        var __typename: String? = null
        // Keys may come in any order. Any selectName result outside 0–9 ends the loop, and fields
        // that were not read stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> _maxAmount = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> _minAmount = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // minimumPeerScore is the only field decoded as a number. maxAmount, minAmount and
                // minimumPeerTransactions are carried as strings.
                3 -> _minimumPeerScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> _minimumPeerTransactions = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                5 -> _operationTypes = nullable(list(nullable(app.graphql.adapter4.CurrencyIdScalarAdapter))).fromJson(reader, customScalarAdapters)
                // Both the list and each element may be null. For example, ["a", null] decodes to
                // a two-element list whose second entry is null. The list itself stays null when
                // the key is absent.
                6 -> _paymentMethodCategoryIds = nullable(list(nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).fromJson(reader, customScalarAdapters)
                7 -> _peerCountryIds = nullable(list(nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).fromJson(reader, customScalarAdapters)
                8 -> _peerVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, so their order must match the SelsaRenFilter constructor.
        // A missing id or __typename throws NullPointerException.
        return SelsaRenFilter(_id!!, _maxAmount, _minAmount, _minimumPeerScore, _minimumPeerTransactions, _operationTypes, _paymentMethodCategoryIds, _peerCountryIds, _peerVerified, __typename!!)
    }

    /**
     * Writes all ten names, including those with null values, in RESPONSE_NAMES order. No object
     * start or end is written here, so the caller supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelsaRenFilter) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("maxAmount")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.maxAmount)
        writer.name("minAmount")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.minAmount)
        writer.name("minimumPeerScore")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minimumPeerScore)
        writer.name("minimumPeerTransactions")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.minimumPeerTransactions)
        writer.name("operationTypes")
        nullable(list(nullable(app.graphql.adapter4.CurrencyIdScalarAdapter))).toJson(writer, customScalarAdapters, value.operationTypes)
        writer.name("paymentMethodCategoryIds")
        nullable(list(nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).toJson(writer, customScalarAdapters, value.paymentMethodCategoryIds)
        writer.name("peerCountryIds")
        nullable(list(nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).toJson(writer, customScalarAdapters, value.peerCountryIds)
        writer.name("peerVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.peerVerified)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}
