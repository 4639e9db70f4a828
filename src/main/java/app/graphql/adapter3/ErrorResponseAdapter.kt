/*
 * Maps one operation error of the withdraw-errors query to and from JSON. All three fields are
 * required: fromJson asserts each one with !! after reading, so an object missing any of them
 * throws a NullPointerException and no error object is built.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ErrorResponseAdapter : Adapter<GetStellarDirectWithdrawErrorsQuery.OperationError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectWithdrawErrorsQuery.OperationError {
      var _errorNumber: String? = null
      var _description: String? = null
      var _displayToUser: Boolean? = null

      // Fields may arrive in any order, because selectName maps each known name to its index in
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorNumber = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          1 -> _description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          2 -> _displayToUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"errorNumber":"E1","description":"x"} leaves _displayToUser null, and the third
      // !! throws.
      return GetStellarDirectWithdrawErrorsQuery.OperationError(
          errorNumber = _errorNumber!!,
          description = _description!!,
          displayToUser = _displayToUser!!
      )
    }

    /**
     * Names are written in a fixed order, whatever order fromJson accepted them in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStellarDirectWithdrawErrorsQuery.OperationError) {
      writer.name("errorNumber")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.errorNumber)
      writer.name("description")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
      writer.name("displayToUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayToUser)
    }

    /**
     * The order must match branches 0, 1 and 2 in fromJson.
     */
    val RESPONSE_NAMES = listOf("errorNumber", "description", "displayToUser")
}
