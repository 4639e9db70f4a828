/*
 * Fetches one account's id and logo image in an Apollo query and maps the reply to nested data
 * classes. serializeVariables writes the id. adapter() starts the read at AccountDataAdapter,
 * which hands the account object to AccountAdapter, which in turn hands image to ImageAdapter.
 * Each adapter is wrapped by obj(), so it reads and writes only the fields inside its own object.
 * Every field is nullable, so an absent or null part of the reply gives null rather than an error.
 */
package graphql.generated.query

import app.graphql.runtime.Adapters
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A ledger account's details by id (its logo among the image's urls), as the legacy add/withdraw screen's
 * `PaymentMethodsViewModel.getAccountInfo` asks them through `AccountInfoRepository`.
 */
data class AccountInfoQuery(val id: String) : Query<AccountInfoQuery.AccountData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // The document declares $id as ID!, which is sent as a plain string.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<AccountData> = AccountDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

    /**
     * The field is named account because the document aliases accountInfo to it.
     */
    data class AccountData(val account: Account?) : Query.Data

    data class Account(val id: String?, val image: Image?)

    /**
     * urls keeps whatever keys the reply holds, as untyped values.
     */
    data class Image(val id: String?, val urls: Map<String, Any?>?)

    object AccountDataAdapter : Adapter<AccountData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountData {
            var account: Account? = null
            while (true) {
                // Only the aliased name is matched; a reply keyed accountInfo would leave account
                // null.
                when (reader.selectName(listOf("account"))) {
                    0 -> account = Adapters.nullable(AccountAdapter.obj()).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountData(account)
        }

        /**
         * Writes the fields in read order; the obj() wrapper adds the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountData) {
            writer.name("account")
            Adapters.nullable(AccountAdapter.obj()).toJson(writer, customScalarAdapters, value.account)
        }
    }

    object AccountAdapter : Adapter<Account> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account {
            var id: String? = null
            var image: Image? = null
            while (true) {
                // Index 0 is id and index 1 is image; any other result ends the loop and leaves
                // the unread fields null.
                when (reader.selectName(listOf("id", "image"))) {
                    0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> image = Adapters.nullable(ImageAdapter.obj()).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Account(id, image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
            writer.name("id")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            Adapters.nullable(ImageAdapter.obj()).toJson(writer, customScalarAdapters, value.image)
        }
    }

    object ImageAdapter : Adapter<Image> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
            var id: String? = null
            var urls: Map<String, Any?>? = null
            while (true) {
                when (reader.selectName(listOf("id", "urls"))) {
                    0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // urls is read as a generic JSON value and cast to a map, so it must be a JSON
                    // object or null; any other value fails the cast.
                    1 -> urls = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>?
                    else -> break
                }
            }
            return Image(id, urls)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
            writer.name("id")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urls")
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.urls)
        }
    }

    companion object {
        const val OPERATION_ID: String = "AccountInfo"

        const val OPERATION_NAME: String = "AccountInfo"

        /**
         * Aliases accountInfo to account and passes the logo transformation to image; the escaped
         * dollar sign and quotes keep the text literal in Kotlin.
         */
        const val OPERATION_DOCUMENT: String =
            "query AccountInfo(\$id: ID!) { account: accountInfo(id: \$id) { id image(transformations: [\"logo\"]) { id urls } } }"
    }
}
