/*
 * Reads and writes the data object of the prepaid card user query. Its single key, debitCardUser,
 * is handed to AuthKeySessionAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PrepaidCardUserQuery
import app.graphql.operations.PrepaidCardUserQuery.Data
import app.graphql.operations.PrepaidCardUserQuery.DebitCardUser
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DebitCardUserAdapter : Adapter<PrepaidCardUserQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "debitCardUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var data_debitCardUser: DebitCardUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is parsed by AuthKeySessionAdapter. If the key is absent,
                // debitCardUser stays null, which Data allows.
                0 -> data_debitCardUser = Adapters.nullable(Adapters.obj(app.graphql.adapter3.AuthKeySessionAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            debitCardUser = data_debitCardUser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        // Writes only this key and its value; the caller opens and closes the enclosing object.
        writer.name("debitCardUser")
        Adapters.nullable(Adapters.obj(app.graphql.adapter3.AuthKeySessionAdapter)).toJson(writer, customScalarAdapters, value.debitCardUser)
    }
}
