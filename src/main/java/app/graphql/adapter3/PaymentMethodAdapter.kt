/*
 * Reads and writes one GetMfaPreferencesQuery.Mfa entry: an id, the method, three boolean flags
 * and __typename. fromJson collects values by their index in RESPONSE_NAMES, and toJson writes
 * them in the same order. Only id and __typename are required; the method and the flags may be
 * missing or null, and then they stay null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetMfaPreferencesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.adapter4.TransactionScalarAdapter
import app.schema.MfaMethod
import app.schema.StringType
import app.schema.UuidType

internal object PaymentMethodAdapter : Adapter<GetMfaPreferencesQuery.Mfa> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMfaPreferencesQuery.Mfa {
    var id: String? = null
    var method: MfaMethod? = null
    var login: Boolean? = null
    var operations: Boolean? = null
    var editPaymentMethods: Boolean? = null
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through the adapter registered for UuidType but held as a String, so the
        // result is a String rather than a UUID object.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.Companion.type).fromJson(reader, customScalarAdapters)
        // TransactionScalarAdapter decodes method into the MfaMethod type, and the nullable
        // wrapper turns a JSON null into a null method.
        1 -> method = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        // The three flags use NullableBooleanAdapter, so a null flag stays null instead of
        // becoming false.
        2 -> login = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> operations = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> editPaymentMethods = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or __typename makes its !! throw NullPointerException.
    return GetMfaPreferencesQuery.Mfa(
      id = id!!,
      method = method,
      login = login,
      operations = operations,
      editPaymentMethods = editPaymentMethods,
      __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMfaPreferencesQuery.Mfa) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.Companion.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("method")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.method)
    writer.name("login")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("operations")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.operations)
    writer.name("editPaymentMethods")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editPaymentMethods)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.__typename)
  }

  /**
   * The order of this list fixes the index each when branch in fromJson matches, so it must change
   * together with those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "method", "login", "operations", "editPaymentMethods", "__typename")
}
