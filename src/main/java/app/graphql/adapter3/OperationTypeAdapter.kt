/*
 * Parses and writes the polymorphic operation object of GetSendOperationDetailsQuery. fromJson
 * first finds __typename. Only when that type matches Operations__Send does it read the send
 * fragment with ConceptRateInfoAdapter, and it always reads operationDetails with
 * OperationResponseAdapter. Each fragment pass starts with reader.rewind(). toJson writes
 * __typename, then the send fragment if present, then the common details, all into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetSendOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OperationTypeAdapter : Adapter<GetSendOperationDetailsQuery.Operation> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSendOperationDetailsQuery.Operation {
    var _onOperations__Send: GetSendOperationDetailsQuery.OnOperations__Send? = null
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is needed to choose the fragments, so if it is missing, parsing stops with an
    // IllegalStateException.
    check(_typename != null) { "__typename was not found".toString() }

    // For example, "__typename": "Operations__Send" fills onOperations__Send, while any other type
    // name leaves it null.
    if (possibleTypes("Operations__Send").evaluate(customScalarAdapters.adapterContext.variables(), _typename!!, customScalarAdapters.adapterContext, path = null)) {
      reader.rewind()
      _onOperations__Send = ConceptRateInfoAdapter.fromJson(reader, customScalarAdapters)
    }
    // This second rewind is needed whichever pass ran last, because that pass has already moved
    // the reader through the object's fields.
    reader.rewind()
    val _operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
    return GetSendOperationDetailsQuery.Operation(
      __typename = _typename!!,
      onOperations__Send = _onOperations__Send,
      operationDetails = _operationDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSendOperationDetailsQuery.Operation) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    value.onOperations__Send?.let { ConceptRateInfoAdapter.toJson(writer, customScalarAdapters, it) }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }
}
