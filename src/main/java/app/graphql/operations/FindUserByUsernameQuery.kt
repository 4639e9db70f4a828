/*
 * Describes a GraphQL query that looks up one user by username, which is its only variable. The
 * client sends the request using document, id and name. serializeVariables writes the username,
 * rootField supplies the selection tree, and adapter parses the reply into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.UserWrapperAdapter
import app.graphql.adapter3.UsernameInputAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.query.UserByUsernameQuery
import app.schema.QueryType

data class FindUserByUsernameQuery(val username: String) : Query<FindUserByUsernameQuery.Data> {
    override fun adapter() = Adapters.obj(UserWrapperAdapter)
    override fun document(): String = OPERATION_DOCUMENT
    override fun id() = OPERATION_ID
    override fun name() = OPERATION_NAME
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data",
        QueryType.type
    ).apply {
        selections(UserByUsernameQuery.__root)
    }.build()

    /**
     * The document aliases userByUsername to user, so the response key matches this property name;
     * user is nullable, so a reply without a user still fits.
     */
    data class Data(
        val user: User?
    ) : Query.Data

    data class User(
        val id: String,
        val email: String,
        val isGuest: Boolean,
        val username: String?,
        val avatar: String?
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        /**
         * Passes the whole query rather than the bare username, so UsernameInputAdapter reads the
         * variable from this instance.
         */
        UsernameInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * OPERATION_DOCUMENT is a getter, so the string is rebuilt on each access; trimIndent drops
     * the blank first line left after the opening quotes, so the text starts at query.
     */
    companion object {
        /**
         * The minimal GraphQL document being sent to the server
         */
        val OPERATION_DOCUMENT: String
            get() = """
query FindUserByUsername(${'$'}username: String!) { user: userByUsername(username: ${'$'}username) { id email isGuest username avatar } }""".trimIndent()

        /**
         * The unique identifier associated with this operation.
         */
        const val OPERATION_ID: String = "76eb9a1e0ef9c3726a0c8462511d32d6f65481bcaa29a2b98b15ef4535c4179c"

        const val OPERATION_NAME: String = "FindUserByUsername"
    }
}
