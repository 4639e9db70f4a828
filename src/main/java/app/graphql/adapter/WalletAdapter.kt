/*
 * Converts a crypto wallet fragment between JSON and CryptoWalletFragment. fromJson loops over
 * reader.selectName against RESPONSE_NAMES, assigns each recognised field by its index, then
 * constructs the fragment. toJson writes the four fields back in list order. Every field, balance
 * included, goes through the StringType scalar adapter as a plain string, with address and balance
 * wrapped as nullable.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object WalletAdapter: Adapter<CryptoWalletFragment> {
    /**
     * These positions are the branch numbers in fromJson's when, so both must change together.
     */
    val RESPONSE_NAMES = listOf(
        "walletId",
        "address",
        "balance",
        "walletProvider"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CryptoWalletFragment {
        var walletId: String? = null
        var address: String? = null
        var balance: String? = null
        var walletProvider: String? = null

        while (true) {
            // Any other return from selectName breaks the loop, leaving fields not yet read as
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> walletId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                1 -> address = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> balance = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                3 -> walletProvider = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // walletId and walletProvider are required: a missing one makes !! throw
        // NullPointerException, while an absent address or balance stays null.
        return CryptoWalletFragment(
            walletId = walletId!!,
            address = address,
            balance = balance,
            walletProvider = walletProvider!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CryptoWalletFragment
    ) {
        // Only name/value pairs are emitted; the enclosing object must be opened and closed by the
        // caller.
        writer.name("walletId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.walletId)
        writer.name("address")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.address)
        writer.name("balance")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.balance)
        writer.name("walletProvider")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.walletProvider)
    }
}
