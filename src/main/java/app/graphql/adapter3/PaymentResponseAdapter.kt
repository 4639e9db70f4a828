/*
 * Parses and writes the Payin selection of GetPaymentOperationDetailsQuery, which has fourteen
 * fields. fromJson walks the object's names. It sends each matched index to a scalar adapter, to a
 * nested object adapter (UserAuthAdapter, AmountAdapter2, LineItemAdapter) or to a list of them,
 * and returns once selectName yields no listed index. toJson writes all fourteen names in
 * RESPONSE_NAMES order whatever their values. Only id is required, and it is the one field decoded
 * without a nullable wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyScalarAdapter
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object PaymentResponseAdapter : Adapter<GetPaymentOperationDetailsQuery.Payin> {
    /**
     * Index positions here are the when branches in fromJson, 0 for id through 13 for updatedAt; a
     * name added anywhere but the end shifts all later branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "hash",
        "enterpriseUser",
        "status",
        "amount",
        "description",
        "confirmationUri",
        "cancelUri",
        "failureUri",
        "code",
        "items",
        "metadata",
        "createdAt",
        "updatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.Payin {
      // Each local stays null until its name is read, which is how absent optional fields end up
      // null in the result.
      var id: kotlin.String? = null
      var hash: kotlin.String? = null
      var enterpriseUser: GetPaymentOperationDetailsQuery.EnterpriseUser? = null
      var status: app.schema.EnterprisePayinStatus? = null
      var amount: GetPaymentOperationDetailsQuery.Amount? = null
      var description: kotlin.String? = null
      var confirmationUri: kotlin.String? = null
      var cancelUri: kotlin.String? = null
      var failureUri: kotlin.String? = null
      var code: kotlin.String? = null
      var items: kotlin.collections.List<GetPaymentOperationDetailsQuery.Item>? = null
      var metadata: org.json.JSONObject? = null
      var createdAt: java.util.Date? = null
      var updatedAt: java.util.Date? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // id uses the UUID scalar adapter directly, and its presence is checked only in the
            // else branch, after the whole object has been read.
            0 -> id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type)
                        .fromJson(reader, customScalarAdapters)
            1 -> hash =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            // enterpriseUser is read through Adapters.obj with true as the second argument, while
            // amount and items pass false; toJson passes the same values, and the two sides must
            // keep agreeing.
            2 -> enterpriseUser =
                        Adapters.nullable(Adapters.obj(UserAuthAdapter, true))
                        .fromJson(reader, customScalarAdapters)
            // status is decoded into EnterprisePayinStatus by CurrencyScalarAdapter from the
            // adapter4 package, not by a scalar looked up in customScalarAdapters.
            3 -> status =
                        Adapters.nullable(CurrencyScalarAdapter)
                        .fromJson(reader, customScalarAdapters)
            // amount is a nested object decoded by AmountAdapter2; like enterpriseUser, it is left
            // null when its name is absent.
            4 -> amount =
                        Adapters.nullable(Adapters.obj(AmountAdapter2,
                        false)).fromJson(reader, customScalarAdapters)
            5 -> description =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            6 -> confirmationUri =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            7 -> cancelUri =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            8 -> failureUri =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            9 -> code =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            // The list may be null; its items may not.
            10 -> items =
                        Adapters.nullable(Adapters.list(Adapters.obj(LineItemAdapter, false))).fromJson(reader, customScalarAdapters)
            // metadata is kept as an org.json.JSONObject produced by the adapter registered in
            // customScalarAdapters for the JSON scalar type.
            11 -> metadata =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(app.schema.JsonType.type))
                        .fromJson(reader, customScalarAdapters)
            // createdAt and updatedAt share the adapter registered for DateTimeScalar, so changing
            // that registration changes how both are read and written.
            12 -> createdAt =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(app.schema.DateTimeScalar.type))
                        .fromJson(reader, customScalarAdapters)
            13 -> updatedAt =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(app.schema.DateTimeScalar.type))
                        .fromJson(reader, customScalarAdapters)
            else -> {
               // Fails with NullPointerException when the response had no id; e.g.
               // {"id":"p1","code":"C"} returns Payin(id="p1", code="C") with the other twelve
               // fields null.
               id!!
               return GetPaymentOperationDetailsQuery.Payin(id = id, hash = hash, enterpriseUser = enterpriseUser, status = status, amount = amount, description = description, confirmationUri = confirmationUri, cancelUri = cancelUri, failureUri = failureUri, code = code, items = items, metadata = metadata, createdAt = createdAt, updatedAt = updatedAt) 
            }
         }
      }
    }

    /**
     * Writes pairs only, with no beginObject or endObject, so the caller supplies the enclosing
     * object; each writer call pairs a name with the adapter that fromJson used for that field.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPaymentOperationDetailsQuery.Payin
    ) {
        writer.name("id")
         customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters,
                value.id)
        writer.name("hash")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.hash)
        writer.name("enterpriseUser")
        Adapters.nullable(Adapters.obj(UserAuthAdapter, true)).toJson(writer, customScalarAdapters,
                value.enterpriseUser)
        writer.name("status")
        Adapters.nullable(CurrencyScalarAdapter).toJson(writer, customScalarAdapters,
                value.status)
        writer.name("amount")
        Adapters.nullable(Adapters.obj(AmountAdapter2, false)).toJson(writer, customScalarAdapters,
                value.amount)
        writer.name("description")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.description)
        writer.name("confirmationUri")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.confirmationUri)
        writer.name("cancelUri")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.cancelUri)
        writer.name("failureUri")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.failureUri)
        writer.name("code")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.code)
        writer.name("items")
        // Uses the same adapter chain as fromJson, so a list written here reads back with the same
        // element adapter.
        Adapters.nullable(Adapters.list(Adapters.obj(LineItemAdapter, false))).toJson(writer, customScalarAdapters, value.items)
        writer.name("metadata")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(app.schema.JsonType.type)).toJson(writer,
                customScalarAdapters, value.metadata)
        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(app.schema.DateTimeScalar.type)).toJson(writer,
                customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(app.schema.DateTimeScalar.type)).toJson(writer,
                customScalarAdapters, value.updatedAt)
    }
}
