/*
 * Maps a JSON object describing one activity entry to an ActivityItem and back, using the 30 names
 * listed in RESPONSE_NAMES. fromJson stores each matched value in a nullable local, then asserts
 * the required ones while building the item; toJson writes every name in the same order with the
 * matching adapter. Most scalar values go through adapters looked up in the CustomScalarAdapters
 * argument by schema type, while operationType and status use CurrencyIdScalarAdapter and
 * StatusScalarAdapter directly. Neither method opens or closes the object, so the caller must be
 * positioned inside it.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.StatusScalarAdapter
import app.schema.DateTimeScalar
import app.schema.EmailType
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.StringType
import app.schema.URLType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object TransactionAdapter: Adapter<ActivityItem> {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson are numbered by, so the list and the branches must change together; for example
     * peerVerified sits at index 26 and lands in the NullableBooleanAdapter branch. toJson also
     * writes the names in this order.
     */
    val RESPONSE_NAMES = listOf("id", "hash", "createdAt", "updatedAt", "userId", "fundsToReceive", "fundsToSend", "localAmount", "walletAmount", "sourceCurrencyBalance", "destCurrencyBalance", "isMine", "isOpen", "operationType", "operationTypeTranslationTag", "status", "statusTranslationTag", "paymentMethodCategoryId", "paymentMethodCategoryTranslationTag", "peerPaymentMethodCategoryId", "peerPaymentMethodCategoryTranslationTag", "peerAvatarUrl", "peerEmail", "peerId", "peerName", "peerUsername", "peerVerified", "sendPeerMethod", "logoUrl", "paymentType") 
    
    /**
     * Every branch consumes its value with exactly one adapter call before the next selectName. An
     * exception thrown inside any adapter propagates out of this method, and nothing is returned
     * for the partly read object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityItem { 
        // Each local starts as null so that, at construction, a name that never appeared can be
        // told apart from one that was read; for required fields that null becomes a
        // NullPointerException from !!.
        var _id: String? = null 
        var _hash: String? = null 
        var _createdAt: Date? = null 
        var _updatedAt: Date? = null 
        var _userId: String? = null 
        var _fundsToReceive: String? = null 
        var _fundsToSend: String? = null 
        var _localAmount: String? = null 
        var _walletAmount: String? = null 
        var _sourceCurrencyBalance: String? = null 
        var _destCurrencyBalance: String? = null 
        var _isMine: Boolean? = null 
        var _isOpen: Boolean? = null 
        var _operationType: OperationsType? = null
        var _operationTypeTranslationTag: String? = null 
        var _status: OperationsStatus? = null
        var _statusTranslationTag: String? = null 
        var _paymentMethodCategoryId: String? = null 
        var _paymentMethodCategoryTranslationTag: String? = null 
        var _peerPaymentMethodCategoryId: String? = null 
        var _peerPaymentMethodCategoryTranslationTag: String? = null 
        var _peerAvatarUrl: String? = null 
        var _peerEmail: String? = null 
        var _peerId: String? = null 
        var _peerName: String? = null 
        var _peerUsername: String? = null 
        var _peerVerified: Boolean? = null 
        var _sendPeerMethod: String? = null 
        var _logoUrl: String? = null 
        var _paymentType: String? = null 
		// Names may come in any order. A repeated name overwrites the earlier value, so the last
		// occurrence wins, and any selectName result outside 0..29 takes the else branch and ends
		// the loop.
		while (true) { 
            when (reader.selectName(RESPONSE_NAMES)) { 
                0 -> { 
                    // The adapter is fetched from customScalarAdapters by schema type on every
                    // matched name rather than once per call, so reading this object depends on
                    // the registry passed in supplying adapters for UuidType, StringType,
                    // DateTimeScalar, URLType and EmailType.
                    _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                1 -> { 
                    // hash is read as a plain String through the StringType adapter; no format
                    // check happens in this file.
                    _hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                2 -> { 
                    // createdAt and updatedAt become java.util.Date values; how the JSON value
                    // maps to a Date is decided entirely by the adapter registered for
                    // DateTimeScalar.
                    _createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                3 -> { 
                    _updatedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                4 -> { 
                    // userId shares the UuidType adapter with id and peerId, but only id and
                    // userId are asserted non-null.
                    _userId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                5 -> { 
                    // The four amount fields are kept as Strings from the StringType adapter; no
                    // numeric parsing or rounding takes place here, so any arithmetic on them has
                    // to parse the text first.
                    _fundsToReceive = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                6 -> { 
                    _fundsToSend = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                7 -> { 
                    _localAmount = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                8 -> { 
                    _walletAmount = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                9 -> { 
                    // Fields read through Adapters.nullable may be null, and the constructor passes them
                    // through without !!. The plain scalar adapters are used only for fields that
                    // are asserted non-null below.
                    _sourceCurrencyBalance = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                10 -> { 
                    _destCurrencyBalance = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                11 -> { 
                    // isMine and isOpen use Adapters.BooleanAdapter while peerVerified uses Adapters.NullableBooleanAdapter, and the
                    // constructor asserts only these two with !!. The two adapters therefore are
                    // not interchangeable when a field changes between required and optional.
                    _isMine = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                12 -> { 
                    _isOpen = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                13 -> { 
                    // operationType is read as OperationsType through
                    // CurrencyIdScalarAdapter.fromJson and written in toJson through the same
                    // object's writeValue, so any change to that adapter's format affects both
                    // directions.
                    _operationType = CurrencyIdScalarAdapter.fromJson(reader, customScalarAdapters)
                    continue 
                } 
                14 -> { 
                    _operationTypeTranslationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                15 -> { 
                    // status follows the same pairing with StatusScalarAdapter, producing an
                    // OperationsStatus that the constructor asserts with !!.
                    _status = StatusScalarAdapter.fromJson(reader, customScalarAdapters)
                    continue 
                } 
                16 -> { 
                    _statusTranslationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                17 -> { 
                    // From here to index 29, every field except peerVerified goes through
                    // Adapters.nullable, and all of them are handed to ActivityItem as they are,
                    // so an absent name yields null rather than an exception.
                    _paymentMethodCategoryId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                18 -> { 
                    _paymentMethodCategoryTranslationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                19 -> { 
                    _peerPaymentMethodCategoryId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                20 -> { 
                    _peerPaymentMethodCategoryTranslationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                21 -> { 
                    // peerAvatarUrl and logoUrl use the URLType adapter, peerEmail the EmailType
                    // adapter and peerId the UuidType adapter; all still produce String values, so
                    // the schema type only selects which registered adapter does the parsing.
                    _peerAvatarUrl = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(URLType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                22 -> { 
                    _peerEmail = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                23 -> { 
                    _peerId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                24 -> { 
                    _peerName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                25 -> { 
                    _peerUsername = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                26 -> { 
                    _peerVerified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                27 -> { 
                    _sendPeerMethod = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                28 -> { 
                    _logoUrl = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(URLType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                29 -> { 
                    _paymentType = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                else -> { 
                        break 
                    } 
            } 
        } 
        // Fifteen fields are asserted with !! and fifteen are passed through. If, say, the input
        // lacks statusTranslationTag, _statusTranslationTag is still null here and its !! throws
        // NullPointerException before ActivityItem is built, so no partial item is returned. Named
        // arguments keep each value tied to its parameter regardless of order.
        return ActivityItem( id = _id!!, hash = _hash!!, createdAt = _createdAt!!, updatedAt = _updatedAt!!, userId = _userId!!, fundsToReceive = _fundsToReceive!!, fundsToSend = _fundsToSend!!, localAmount = _localAmount!!, walletAmount = _walletAmount!!, sourceCurrencyBalance = _sourceCurrencyBalance, destCurrencyBalance = _destCurrencyBalance, isMine = _isMine!!, isOpen = _isOpen!!, operationType = _operationType!!, operationTypeTranslationTag = _operationTypeTranslationTag!!, status = _status!!, statusTranslationTag = _statusTranslationTag!!, paymentMethodCategoryId = _paymentMethodCategoryId, paymentMethodCategoryTranslationTag = _paymentMethodCategoryTranslationTag, peerPaymentMethodCategoryId = _peerPaymentMethodCategoryId, peerPaymentMethodCategoryTranslationTag = _peerPaymentMethodCategoryTranslationTag, peerAvatarUrl = _peerAvatarUrl, peerEmail = _peerEmail, peerId = _peerId, peerName = _peerName, peerUsername = _peerUsername, peerVerified = _peerVerified, sendPeerMethod = _sendPeerMethod, logoUrl = _logoUrl, paymentType = _paymentType) 
    } 
    

    
    /**
     * Writes all 30 names in RESPONSE_NAMES order, calling writer.name before each value even when
     * that value is null, so the output carries every name. The object braces are left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityItem) { 
        writer.name("id") 
        // The registry lookups mirror fromJson field for field, so a value that is read and then
        // written again goes through adapters for the same schema type in both directions.
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id) 
        writer.name("hash") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash) 
        writer.name("createdAt") 
        customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt) 
        writer.name("updatedAt") 
        customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.updatedAt) 
        writer.name("userId") 
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.userId) 
        writer.name("fundsToReceive") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.fundsToReceive) 
        writer.name("fundsToSend") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.fundsToSend) 
        writer.name("localAmount") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.localAmount) 
        writer.name("walletAmount") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.walletAmount) 
        writer.name("sourceCurrencyBalance") 
        // sourceCurrencyBalance and destCurrencyBalance are written through the same
        // Adapters.nullable wrapper used to read them, since ActivityItem accepts null for both.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.sourceCurrencyBalance) 
        writer.name("destCurrencyBalance") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.destCurrencyBalance) 
        writer.name("isMine") 
        // isMine and isOpen are written with the non-null BooleanAdapter, which matches the
        // Boolean values the constructor obtained through !!.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMine) 
        writer.name("isOpen") 
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpen) 
        writer.name("operationType") 
        // operationType and status are the two values written through writeValue on their adapter
        // objects instead of through toJson.
        CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
        writer.name("operationTypeTranslationTag") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationTypeTranslationTag) 
        writer.name("status") 
        StatusScalarAdapter.writeValue(writer, customScalarAdapters, value.status)
        writer.name("statusTranslationTag") 
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.statusTranslationTag) 
        writer.name("paymentMethodCategoryId") 
        // The four category fields are written with Adapters.nullable over StringType, in the same
        // order in which they were listed for reading.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId) 
        writer.name("paymentMethodCategoryTranslationTag") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paymentMethodCategoryTranslationTag) 
        writer.name("peerPaymentMethodCategoryId") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerPaymentMethodCategoryId) 
        writer.name("peerPaymentMethodCategoryTranslationTag") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerPaymentMethodCategoryTranslationTag) 
        writer.name("peerAvatarUrl") 
        // The schema types chosen here repeat those in fromJson; peerAvatarUrl, peerEmail, peerId
        // and logoUrl are the only nullable String fields that use a type other than StringType.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(URLType.type)).toJson(writer, customScalarAdapters, value.peerAvatarUrl) 
        writer.name("peerEmail") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type)).toJson(writer, customScalarAdapters, value.peerEmail) 
        writer.name("peerId") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.peerId) 
        writer.name("peerName") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerName) 
        writer.name("peerUsername") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerUsername) 
        writer.name("peerVerified") 
        // peerVerified is nullable, so it is written with Adapters.NullableBooleanAdapter, matching the read side.
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.peerVerified) 
        writer.name("sendPeerMethod") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.sendPeerMethod) 
        writer.name("logoUrl") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(URLType.type)).toJson(writer, customScalarAdapters, value.logoUrl) 
        writer.name("paymentType") 
        // paymentType is the last name written, matching its final position at index 29 in
        // RESPONSE_NAMES.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paymentType) 
    } 
}
