/*
 * Maps the error object of GetDalrenixPaymentErrorQuery to OperationError and back. fromJson
 * collects five fields by their position in RESPONSE_NAMES and then builds the result, requiring
 * every field except code. toJson writes the five names in the same order with the matching
 * adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixPaymentErrorQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object ErrorAdapter2 : Adapter<GetDalrenixPaymentErrorQuery.OperationError> {
    val RESPONSE_NAMES = listOf("code", "errorNumber", "httpStatus", "description", "displayToUser")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetDalrenixPaymentErrorQuery.OperationError {
        var code: String? = null
        var errorNumber: String? = null
        var httpStatus: Int? = null
        var description: String? = null
        var displayToUser: Boolean? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                // code is the only field read through a nullable wrapper and passed on without !!,
                // so it may be absent or null.
                0 -> code = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(jsonReader, customScalarAdapters)
                1 -> errorNumber = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                // httpStatus and displayToUser are read with nullable adapters, so a JSON null is
                // accepted here and fails only later, at the !! in the constructor call.
                2 -> httpStatus = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                4 -> displayToUser = Adapters.NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // Any of errorNumber, httpStatus, description or displayToUser left null after the loop
        // makes its !! throw NullPointerException, and no OperationError is built. A response
        // without httpStatus is one example.
        return GetDalrenixPaymentErrorQuery.OperationError(
          code = code,
          errorNumber = errorNumber!!,
          httpStatus = httpStatus!!,
          description = description!!,
          displayToUser = displayToUser!!,
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDalrenixPaymentErrorQuery.OperationError,
    ) = with(jsonWriter) {
      name("code")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(this, customScalarAdapters, value.code)
      name("errorNumber")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.errorNumber)
      name("httpStatus")
      // httpStatus is written with the same nullable Int adapter used to read it.
      Adapters.NullableIntAdapter.toJson(this, customScalarAdapters, value.httpStatus)
      name("description")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.description)
      name("displayToUser")
      Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.displayToUser)
    }
}
