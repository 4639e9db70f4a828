package graphql.api.query

import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A currency's account information as the legacy screens read it (`AccountInfoRepository`): its image's URLs
 * (a JSON object of URL by use, `logo` among them), null when the account has no image.
 */
data class AccountInfoQuery(val id: String) : Query<AccountInfoQuery.Data> {
    data class Data(val account: Account?) : Query.Data

    data class Account(val id: String, val image: Image?)

    data class Image(val urls: Any?)

    override fun id(): String = OPERATION_NAME

    override fun document(): String = "query AccountInfo(\$id: ID!) { account(id: \$id) { id image { urls } } }"

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id").value(id)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(emptyList()).build()

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val data = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>?
            val account = data?.get("account") as Map<*, *>?
            return Data(account?.let { Account(it["id"].toString(), (it["image"] as Map<*, *>?)?.let { image -> Image(image["urls"]) }) })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject().name("account")
            val account = value.account
            if (account == null) writer.nullValue() else {
                writer.beginObject().name("id").value(account.id).name("image")
                if (account.image == null) writer.nullValue() else {
                    writer.beginObject().name("urls")
                    NullableAnyAdapter.toJson(writer, customScalarAdapters, account.image.urls)
                    writer.endObject()
                }
                writer.endObject()
            }
            writer.endObject()
        }
    }

    companion object {
        const val OPERATION_NAME: String = "AccountInfo"
    }
}
