/*
 * Writes the filter variable of LastOperationPaymentMethodQuery and hands the object's fields to
 * PeerTransferFilterInputAdapter; fromJson always throws, so the adapter can only serialise.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.PeerTransferFilterInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional

object FilterInputAdapter : Adapter<LastOperationPaymentMethodQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastOperationPaymentMethodQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastOperationPaymentMethodQuery) {
        // An absent Optional leaves the filter key out entirely, while Present(null) still writes
        // the key and passes the null to the nullable wrapper.
        if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("filter")
            Adapters.present(Adapters.nullable(Adapters.obj(PeerTransferFilterInputAdapter))).toJson(writer, customScalarAdapters, value.filter)
        }
    }
}
