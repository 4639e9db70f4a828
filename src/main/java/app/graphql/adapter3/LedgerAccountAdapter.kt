/*
 * Reads and writes the data object of the ledger account query. Its one key, ledgerAccount, is
 * passed to BalancesAdapter for both parsing and writing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LedgerAccountQuery
import app.graphql.operations.LedgerAccountQuery.Data
import app.graphql.operations.LedgerAccountQuery.LedgerAccount
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LedgerAccountAdapter : Adapter<LedgerAccountQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "ledgerAccount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Left null if the response carries no ledgerAccount key, since nothing after the loop
        // asserts it.
        var data_ledgerAccount: LedgerAccount? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data_ledgerAccount = Adapters.nullable(Adapters.obj(app.graphql.adapter3.BalancesAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            ledgerAccount = data_ledgerAccount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        // Uses the same wrapped BalancesAdapter chain as fromJson, so the nested shape matches in
        // both directions; the enclosing object is begun by the caller.
        writer.name("ledgerAccount")
        Adapters.nullable(Adapters.obj(app.graphql.adapter3.BalancesAdapter)).toJson(writer, customScalarAdapters, value.ledgerAccount)
    }
}
