/*
 * Defines hand-built Apollo operations whose data is a single nullable text field, plus a data
 * source that runs them. ZalroVioTextOperation supplies each operation's id, name, document, JSON
 * adapter and compiled root field. The three subclasses add only their variables and root type: a
 * balance query, an account-opening mutation and an investment mutation taking an amount.
 * ApolloZalroVioDataSource sends them through the provider's client. Every response first goes
 * through value(), which turns GraphQL errors into a HandledException before the text field is
 * read.
 */
package app.blend.investments

import app.apollo.ApolloClientProvider
import app.error.HandledException
import app.error2.errorsToInfo
import app.schema.MutationSchema
import app.schema.QueryType
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioUserDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** An operation whose data is one nullable text field, [field]. */
abstract class ZalroVioTextOperation(private val field: String, private val document: String) {
    data class Data(val value: String?) : Query.Data, Mutation.Data

    /**
     * The id is the document's hash, so two operations with identical document text get the same
     * id.
     */
    fun id(): String = document.hashCode().toString()
    fun document(): String = document
    /**
     * Takes the word after the keyword and cuts it at the first space or '(': "mutation
     * AddZalroVioInvestment($amount: String!) {…}" gives "AddZalroVioInvestment($amount:", then
     * "AddZalroVioInvestment".
     */
    fun name(): String = document.substringAfter(' ').substringBefore(' ').substringBefore('(')
    fun adapter(): Adapter<Data> = object : Adapter<Data> {
        // Only the key equal to field is decoded, and every other key is skipped. If the key is
        // absent, the result is Data(null), not an error.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var value: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == field) value = NullableStringAdapter.fromJson(reader, customScalarAdapters) else reader.skipValue()
            }
            reader.endObject()
            return Data(value)
        }

        // Writes the mirror image of fromJson: an object holding only field and its nullable text.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject().name(field)
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.endObject()
        }
    }
    /**
     * Builds a root named "data" with one selection, field, typed as a string, so the compiled
     * shape matches what the adapter reads.
     */
    protected fun root(type: com.apollographql.apollo3.api.CompiledNamedType): CompiledField =
        CompiledField.Builder("data", type).selections(listOf(CompiledField.Builder(field, StringType.type).build())).build()
}

/** The investments account's balance (null while the user has none). */
class ZalroVioBalanceQuery : ZalroVioTextOperation("zalroVioBalance", "query ZalroVioBalance { zalroVioBalance }"), Query<ZalroVioTextOperation.Data> {
    /**
     * This operation has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}
    override fun rootField() = root(QueryType.type)
}

/** Opens the investments account; answers its id. */
class CreateZalroVioUserMutation : ZalroVioTextOperation("createZalroVioUser", "mutation CreateZalroVioUser { createZalroVioUser }"), Mutation<ZalroVioTextOperation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}
    override fun rootField() = root(MutationSchema.type)
}

/** Moves [amount] of the wallet into the investments account; answers the account's new balance. */
class AddZalroVioInvestmentMutation(val amount: String) :
    ZalroVioTextOperation("addZalroVioInvestment", "mutation AddZalroVioInvestment(\$amount: String!) { addZalroVioInvestment(amount: \$amount) }"),
    Mutation<ZalroVioTextOperation.Data> {
    /**
     * Writes only the amount pair, which the document declares as String!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("amount").value(amount)
    }
    override fun rootField() = root(MutationSchema.type)
}

/** The investments account over the backend's ZalroVio operations. */
class ApolloZalroVioDataSource(private val apolloClientProvider: ApolloClientProvider) :
    BlendUserInvestmentsDataSource, ZalroVioUserDataSource {

    /** The account's balance, read from the backend each time (the home's entry reads it before an investment changes it). */
    override fun observe(): Flow<ZalroVioUserDomain?> =
        apolloClientProvider.client.query(ZalroVioBalanceQuery()).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).toFlow()
            .map { it.value()?.toBigDecimal()?.let(::ZalroVioUserDomain) }

    /**
     * The `!!` throws if the response carries no value, so a null account id fails the flow.
     * Errors are raised earlier, as a HandledException from value().
     */
    override fun load(): Flow<String> = apolloClientProvider.client.mutation(CreateZalroVioUserMutation()).toFlow().map { it.value()!! }

    /**
     * Works like load(): the new balance comes back as text, and a missing value fails the flow.
     */
    fun invest(amount: String): Flow<String> = apolloClientProvider.client.mutation(AddZalroVioInvestmentMutation(amount)).toFlow().map { it.value()!! }

    /**
     * Errors are checked before data, so a response that carries both still throws.
     */
    private fun com.apollographql.apollo3.api.ApolloResponse<ZalroVioTextOperation.Data>.value(): String? {
        if (hasErrors()) throw HandledException(errors.orEmpty().errorsToInfo())
        return data?.value
    }
}
