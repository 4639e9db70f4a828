/*
 * Defines the CreateCryptoWallet GraphQL mutation, carrying two string ids as its variables and
 * supplying the query text, id and name the runtime sends. The runtime calls serializeVariables to
 * write the variables and adapter() to parse the reply into Data. rootField() gives the compiled
 * selection tree for the mutation root. Data.createCryptoWallet is nullable, so a reply with no
 * wallet still parses.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter.CryptoWalletFragment
import app.graphql.adapter2.CreateCryptoWalletAdapter
import app.graphql.adapter2.PaymentMethodInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.CreateCryptoWalletOperation

data class CreateCryptoWalletMutation(
    val currencyId: String,
    val paymentMethodCategoryId: String
) : VersionedOperation<CreateCryptoWalletMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole operation is passed, so the adapter reads currencyId and
        // paymentMethodCategoryId from this instance; the keys it writes have to match the
        // $currencyId and $paymentMethodCategoryId variable names declared in the document.
        PaymentMethodInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(CreateCryptoWalletAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(CreateCryptoWalletOperation.__root)
        .build()

    /**
     * createCryptoWallet stays null when the server returns no object for that field.
     */
    data class Data(val createCryptoWallet: CreateCryptoWallet?) : Operation.Builder

    /**
     * __typename comes from the selection, and the wallet fields are grouped under
     * cryptoWalletFragment because the document selects them through the fragment spread.
     */
    data class CreateCryptoWallet(
        val __typename: String,
        val cryptoWalletFragment: CryptoWalletFragment
    )

    companion object {
        const val OPERATION_ID: String = "fd4bc293978d405c26d4cfba0f10aa61317ed3a8444a5ddd2bfbdbdd9fff8020"

        const val OPERATION_NAME: String = "CreateCryptoWallet"

        /**
         * A getter rebuilds the string on each read instead of a const. The fragment definition is
         * appended because the selection spreads ...CryptoWalletFragment and the document is
         * invalid without it. The variable $currencyId is passed to the server argument named
         * cryptoCurrencyId.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateCryptoWallet(\$currencyId: String!, \$paymentMethodCategoryId: String!) { createCryptoWallet(cryptoCurrencyId: \$currencyId, paymentMethodCategoryId: \$paymentMethodCategoryId) { __typename ...CryptoWalletFragment } }  fragment CryptoWalletFragment on Crypto__Wallet { walletId address balance walletProvider }"
    }
}
