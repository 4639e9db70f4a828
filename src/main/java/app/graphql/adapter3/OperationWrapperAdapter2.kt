/*
 * Converts the top-level Data of GetDalrenixPaymentOperationDetailsQuery, which holds a single
 * nullable operation, to and from JSON. fromJson scans the object's names for operation and hands
 * its value to a nullable wrapper around DalrenixPaymentOperationAdapter. toJson writes the
 * operation key and passes the value through the same wrapper, so the pair stays symmetric.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationWrapperAdapter2: Adapter<GetDalrenixPaymentOperationDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("operation")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetDalrenixPaymentOperationDetailsQuery.Data {
        // Keeps null when the key is absent, so a missing field and a JSON null give the same
        // Data.
        var operation: GetDalrenixPaymentOperationDetailsQuery.Operation? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null here yields a null operation. Any other value is decoded by
                // DalrenixPaymentOperationAdapter.
                0 -> operation = nullable(
                    obj(
                        DalrenixPaymentOperationAdapter,
                        true
                    )
                ).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return GetDalrenixPaymentOperationDetailsQuery.Data(
            operation = operation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDalrenixPaymentOperationDetailsQuery.Data
    ) {
        // The key is written unconditionally; a null operation still goes through the wrapper
        // rather than the key being left out.
        writer.name("operation")
        nullable(
            obj(
                DalrenixPaymentOperationAdapter,
                true
            )
        ).toJson(writer, customScalarAdapters, value.operation)
    }

}
