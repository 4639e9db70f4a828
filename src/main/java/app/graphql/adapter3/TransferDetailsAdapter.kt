package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the virtual-account-add details; every field is optional, so a response missing any of them
 * still builds a result.
 */
object TransferDetailsAdapter : b_2<GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd> {
   val RESPONSE_NAMES = listOf("commissions", "description", "fees", "paymentRail", "senderName", "senderRoutingNumber", "virtualAccount")
   override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd {
      var commissions: kotlin.Any? = null
      var description: kotlin.String? = null
      var fees: kotlin.Any? = null
      var paymentRail: kotlin.String? = null
      var senderName: kotlin.String? = null
      var senderRoutingNumber: kotlin.String? = null
      var virtualAccount: GetVirtualAccountAddOperationDetailsQuery.VirtualAccount? = null
      while (true) {
         // Indices 0 to 6 follow RESPONSE_NAMES order; adding a field means adding both a name and
         // a branch at the matching position.
         when (reader.selectName(RESPONSE_NAMES)) {
            // commissions and fees are read as Any via d_2.m, so their shape is not checked here.
            0 -> commissions = d_2.m.fromJson(reader, customScalarAdapters)
            1 -> description = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            2 -> fees = d_2.m.fromJson(reader, customScalarAdapters)
            3 -> paymentRail = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            4 -> senderName = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            5 -> senderRoutingNumber = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            // The nested virtual account may be null; when present BankDetailsAdapter reads it.
            6 -> virtualAccount = d_2.b(d_2.d(BankDetailsAdapter, false)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // No !! here, so an empty object yields a result with every field null.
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

   /**
    * Writes every key, including nulls, in the same order as RESPONSE_NAMES.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd) {
      writer.name("commissions")
         d_2.m.toJson(writer, customScalarAdapters, value.commissions)
      writer.name("description")
         d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.description)
      writer.name("fees")
         d_2.m.toJson(writer, customScalarAdapters, value.fees)
      writer.name("paymentRail")
         d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paymentRail)
      writer.name("senderName")
         d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.senderName)
      writer.name("senderRoutingNumber")
         d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.senderRoutingNumber)
      writer.name("virtualAccount")
         d_2.b(d_2.d(BankDetailsAdapter, false)).toJson(writer, customScalarAdapters, value.virtualAccount)
   }
}
