/*
 * Converts the Mfa part of MeQuery between JSON and MeQuery.Mfa, mapping five response names to
 * fields by their index in RESPONSE_NAMES. Only id is required. The MFA method comes through
 * TransactionScalarAdapter as an MfaMethod, and the three permission flags stay nullable Booleans.
 * toJson writes all five names in list order, nulls included, and expects the enclosing object to
 * be open already.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.MeQuery
import app.schema.MfaMethod
import app.schema.UuidType
import app.graphql.adapter4.TransactionScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodSettingsAdapter : Adapter<MeQuery.Mfa> {
   val RESPONSE_NAMES = listOf("id", "method", "login", "operations", "editPaymentMethods")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Mfa {
      var id: kotlin.String? = null
      var method: MfaMethod? = null
      var login: kotlin.Boolean? = null
      var operations: kotlin.Boolean? = null
      var editPaymentMethods: kotlin.Boolean? = null
      while (true) {
         // selectName yields the field's position in RESPONSE_NAMES; for example, "login" gives 2
         // and "editPaymentMethods" gives 4. Any other result ends the loop.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
            1 -> method = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
            // login, operations and editPaymentMethods use Adapters.NullableBooleanAdapter, each kept as a nullable Boolean.
            2 -> login = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> operations = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> editPaymentMethods = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Fields absent from the response stay null. For example, {"id": ..., "login": true} leaves
      // method, operations and editPaymentMethods null, while a missing id makes id!! throw.
      return MeQuery.Mfa(
         id = id!!,
         method = method,
         login = login,
         operations = operations,
         editPaymentMethods = editPaymentMethods
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Mfa) {
      writer.name("id")
         customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      // method may be null and is written as null through the nullable wrapper around
      // TransactionScalarAdapter.
      writer.name("method")
         Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.method)
      writer.name("login")
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("operations")
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.operations)
      writer.name("editPaymentMethods")
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editPaymentMethods)
   }
}
