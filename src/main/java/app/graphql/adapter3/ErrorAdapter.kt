/*
 * Converts GetDirectSellDlocalErrorQuery.OperationError to and from JSON. fromJson fills five
 * nullable locals from whichever fields are present, then constructs the error, requiring every
 * field except code. toJson writes the fields back in RESPONSE_NAMES order. Strings use the
 * StringType adapter from customScalarAdapters, while httpStatus and displayToUser use the
 * built-in IntAdapter and BooleanAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDirectSellDlocalErrorQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ErrorAdapter : Adapter<GetDirectSellDlocalErrorQuery.OperationError> {
  /**
   * Branch numbers in fromJson are indices into this list, so the two must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "errorNumber", "httpStatus", "description", "displayToUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDirectSellDlocalErrorQuery.OperationError {
    var _code: String? = null
    var _errorNumber: String? = null
    var _httpStatus: Int? = null
    var _description: String? = null
    var _displayToUser: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // code is the only nullable field, so it is the only one read through nullable().
        0 -> _code = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        // errorNumber is kept as a String and read with the plain StringType adapter, so a JSON
        // null here fails.
        1 -> _errorNumber = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        2 -> _httpStatus = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        4 -> _displayToUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If errorNumber, httpStatus, description or displayToUser never appeared, the matching !!
    // throws NullPointerException. For example, an object with only code and description fails
    // here.
    return GetDirectSellDlocalErrorQuery.OperationError(
      code = _code,
      errorNumber = _errorNumber!!,
      httpStatus = _httpStatus!!,
      description = _description!!,
      displayToUser = _displayToUser!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDirectSellDlocalErrorQuery.OperationError,
  ) {
    // Only name/value pairs are written; the enclosing object must already be open.
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.code)
    writer.name("errorNumber")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.errorNumber)
    writer.name("httpStatus")
    IntAdapter.toJson(writer, customScalarAdapters, value.httpStatus)
    writer.name("description")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.description)
    writer.name("displayToUser")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.displayToUser)
  }
}
