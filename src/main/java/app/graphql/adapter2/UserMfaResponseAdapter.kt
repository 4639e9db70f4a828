/*
 * Converts the "updateUserMfaPreferences" object to and from UpdateUserMfaPreferences, which has
 * six fields. These are a required id read through the UuidType adapter, a nullable MfaMethod read
 * through TransactionScalarAdapter, three nullable booleans (login, operations and
 * editPaymentMethods), and a required __typename read through the StringType adapter. fromJson
 * fills locals by the index selectName returns, and toJson writes every field back under the same
 * names in the same order.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdateMfaPreferencesMutation as UpdateUserMfaPreferencesMutation
import app.schema.MfaMethod
import app.schema.StringType
import app.schema.UuidType
import app.graphql.adapter4.TransactionScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserMfaResponseAdapter : Adapter<UpdateUserMfaPreferencesMutation.UpdateUserMfaPreferences> {
  /**
   * Order matters: each index matched in fromJson, from 0 for "id" through 5 for "__typename",
   * points into this list, so reordering it would send values to the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "method", "login", "operations", "editPaymentMethods", "__typename")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMfaPreferencesMutation.UpdateUserMfaPreferences {
    var id: String? = null
    var method: MfaMethod? = null
    var login: Boolean? = null
    var operations: Boolean? = null
    var editPaymentMethods: Boolean? = null
    var __typename: String? = null
    while (true) {
      // The loop ends on any result outside indexes 0 to 5, and a key seen twice keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        
        1 -> method = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        
        2 -> login = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        
        3 -> operations = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        
        4 -> editPaymentMethods = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        
        5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    // Only id and __typename are asserted. A reply such as {"id": ..., "__typename": ..., "login":
    // true} builds with method, operations and editPaymentMethods null, while a reply lacking
    // "__typename" throws NullPointerException here.
    return UpdateUserMfaPreferencesMutation.UpdateUserMfaPreferences(
      id = id!!,
      method = method,
      login = login,
      operations = operations,
      editPaymentMethods = editPaymentMethods,
      __typename = __typename!!,
    )
  }

  /**
   * All six keys are written, nulls included, into an object the caller must already have opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMfaPreferencesMutation.UpdateUserMfaPreferences) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("method")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.method)
    writer.name("login")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("operations")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.operations)
    writer.name("editPaymentMethods")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editPaymentMethods)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
