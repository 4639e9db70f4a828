/*
 * Maps the VirtualAccountAdd operation fragment of GetVirtualAccountAddOperationDetailsQuery to
 * and from JSON across seven optional fields. Four text fields go through the StringType custom
 * scalar adapter wrapped for null, commissions and fees pass as untyped values, and virtualAccount
 * is delegated to BankDetailsAdapter. fromJson fills locals in whatever order the names arrive,
 * then builds the result in one step. toJson writes all seven names in RESPONSE_NAMES order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransferDetailsAdapter : Adapter<GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd> {
   /**
    * Each name's position is its branch number in fromJson, so reordering this list without
    * renumbering the when branches would store values in the wrong fields; for example,
    * "paymentRail" is index 3.
    */
   val RESPONSE_NAMES = listOf("commissions", "description", "fees", "paymentRail", "senderName", "senderRoutingNumber", "virtualAccount")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd {
      var commissions: kotlin.Any? = null
      var description: kotlin.String? = null
      var fees: kotlin.Any? = null
      var paymentRail: kotlin.String? = null
      var senderName: kotlin.String? = null
      var senderRoutingNumber: kotlin.String? = null
      var virtualAccount: GetVirtualAccountAddOperationDetailsQuery.VirtualAccount? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // commissions and fees are read as Any via Adapters.NullableAnyAdapter, so their shape is not checked here.
            0 -> commissions = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            1 -> description = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            2 -> fees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> paymentRail = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            4 -> senderName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            5 -> senderRoutingNumber = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            // A null or absent virtualAccount leaves the field null; otherwise BankDetailsAdapter
            // decodes the nested object.
            6 -> virtualAccount = Adapters.nullable(Adapters.obj(BankDetailsAdapter)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // No field uses !!, so an empty object still produces an instance with all seven fields
      // null, and callers must handle any field being missing.
      return GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd(
         commissions = commissions,
         description = description,
         fees = fees,
         paymentRail = paymentRail,
         senderName = senderName,
         senderRoutingNumber = senderRoutingNumber,
         virtualAccount = virtualAccount
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd) {
      // commissions and fees are written through the same untyped adapter they were read with, so
      // their write side mirrors their read side.
      writer.name("commissions")
         Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.commissions)
      writer.name("description")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.description)
      writer.name("fees")
         Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fees)
      writer.name("paymentRail")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paymentRail)
      writer.name("senderName")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.senderName)
      writer.name("senderRoutingNumber")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.senderRoutingNumber)
      // virtualAccount is written last, and when it is non-null its nested fields come from
      // BankDetailsAdapter.
      writer.name("virtualAccount")
         Adapters.nullable(Adapters.obj(BankDetailsAdapter)).toJson(writer, customScalarAdapters, value.virtualAccount)
   }
}
