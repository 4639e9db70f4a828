/*
 * Converts a card-account object between its JSON response form and CardAccount, with the reader
 * or writer already inside the object. fromJson gathers fields in whatever order they arrive into
 * local variables and builds the value once the object ends. toJson writes all five names in the
 * fixed order of RESPONSE_NAMES. Only cardImageUrl is required, and the nested balance is
 * delegated to MoneyAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.CurrencyData.Money as Balance
import app.graphql.operations.CurrencyData.CardAccount
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object CardAccountAdapter : Adapter<CardAccount> {

    /**
     * Each name's position is the index selectName returns, so the when branches below depend on
     * this order. Reordering the list without renumbering the branches would route values into the
     * wrong fields.
     */
    val RESPONSE_NAMES = listOf("cardAccountId", "cardImageUrl", "balance", "deletionReason", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardAccount {

        var cardAccountId: String? = null
        var cardImageUrl: String? = null
        var balance: Balance? = null
        var deletionReason: String? = null
        var status: String? = null
        // The loop stops when selectName yields an index outside 0..4, which marks the end of the
        // object. A key seen twice keeps its last value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cardAccountId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(
                    reader,
                    customScalarAdapters
                )
                // Unlike its neighbours this field is not wrapped in Adapters.nullable, matching
                // the non-null cardImageUrl argument passed below.
                1 -> cardImageUrl = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                2 -> balance = Adapters.nullable(Adapters.obj(MoneyAdapter)).fromJson(reader, customScalarAdapters)
                3 -> deletionReason = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(
                    reader,
                    customScalarAdapters
                )
                4 -> status = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing cardImageUrl leaves its local null, so the !! throws NullPointerException. The
        // other four fields may stay null.
        return CardAccount(cardAccountId, cardImageUrl!!, balance, deletionReason, status)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardAccount
    ) {

        writer.name("cardAccountId")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.cardAccountId)
        writer.name("cardImageUrl")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.cardImageUrl)
        writer.name("balance")
        Adapters.nullable(Adapters.obj(MoneyAdapter)).toJson(writer, customScalarAdapters, value.balance)
        writer.name("deletionReason")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.deletionReason)
        writer.name("status")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.status)
    }
}
