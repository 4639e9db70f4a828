/*
 * Describes a GraphQL query that looks up one user by email address, which is its only variable.
 * It follows the same path as the username lookup: document, id and name identify the request,
 * serializeVariables writes the email, rootField supplies the selection tree and adapter parses
 * the reply.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.EmailInputAdapter
import app.graphql.adapter3.UserByEmailDataAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.query.UserByEmailQuery
import app.schema.QueryType

data class FindUserQuery(val email: String) : Query<FindUserQuery.Data> {
    override fun adapter() = Adapters.obj(UserByEmailDataAdapter)
    override fun document(): String = OPERATION_DOCUMENT
    override fun id() = OPERATION_ID
    override fun name() = OPERATION_NAME
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data",
        QueryType.type
    ).apply {
        selections(UserByEmailQuery.__root)
    }.build()

    /**
     * No alias is used, so the property keeps the server field name userByEmail; username is not
     * selected in this document, so UserByEmail has no such field.
     */
    data class Data(val userByEmail: UserByEmail?) : Query.Data
    data class UserByEmail(
        val id: String,
        val email: String,
        val isGuest: Boolean,
        val avatar: String?
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        /**
         * The document declares the variable as the non-null Email type, while the Kotlin property
         * is a plain String that EmailInputAdapter writes out.
         */
        EmailInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        /**
         * The minimal GraphQL document being sent to the server
         */
        val OPERATION_DOCUMENT: String
            get() = """query findUser(${'$'}email: Email!) { userByEmail(email: ${'$'}email) { id email isGuest avatar } }"""

        /**
         * The unique identifier associated with this operation.
         */
        const val OPERATION_ID: String = "228ef06d376fc03f986d2802072ea8e25e6bd6c0f68d2c1cc0cc23607366ff21"
        /**
         * Matches the lowercase name after query in the document, findUser.
         */
        const val OPERATION_NAME = "findUser"
    }
}
