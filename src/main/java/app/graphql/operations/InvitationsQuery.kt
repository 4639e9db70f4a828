/*
 * Builds a cursor-paginated GraphQL query for invitations. Its three optional variables are
 * written out by PaginationInputAdapter4. The reply is read by PaginatedInvitationsAdapter into
 * the nested data classes below, down to each invitee's avatar. id, document and name all come
 * from the companion constants.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.PaginatedInvitationsAdapter
import app.graphql.adapter3.PaginationInputAdapter4
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.query.PaginatedInvitationsQuery
import app.schema.QueryType
import app.schema.ReferralsInvitationStatus

/**
 * Every variable defaults to Optional.Absent, so InvitationsQuery() sets none of after, before or
 * perPage.
 */
data class InvitationsQuery(
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
) : QueryOperation<InvitationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives the whole query object and reads after, before and perPage from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PaginationInputAdapter4.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(PaginatedInvitationsAdapter, false)

  // Root "data" field of the query type with this operation's selections
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(PaginatedInvitationsQuery.__root)
    .build()

  /**
   * paginatedInvitations is nullable, so callers must handle a response with no page at all.
   */
  data class Data(
    val paginatedInvitations: PaginatedInvitations?,
  ) : Operation.Builder

  data class Preferences(
    val profile: Profile?,
  )

  data class Invitee(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val preferences: Preferences?,
  )

  data class Node(
    val id: String,
    val status: ReferralsInvitationStatus?,
    val invitee: Invitee?,
  )

  data class Edge(
    val cursor: String,
    val node: Node?,
  )

  /**
   * Both the edges list and each edge in it may be null. startCursor and endCursor are strings, so
   * they can be passed back as before or after in a new InvitationsQuery to fetch a neighbouring
   * page.
   */
  data class PaginatedInvitations(
    val edges: List<Edge?>?,
    val startCursor: String?,
    val endCursor: String?,
  )

  data class Profile(
    val avatar: String?,
  )

  companion object {
    const val OPERATION_ID: String = "49dd61eae8263ce47d6eecb4f93709ccfb837dd8ead651f2bb0a9d9c4af4542f"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not read $after and the other variables
     * as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Invitations(${'$'}after: String, ${'$'}before: String, ${'$'}perPage: Int) { paginatedInvitations(after: ${'$'}after, before: ${'$'}before, perPage: ${'$'}perPage) { edges { cursor node { id status invitee { id email firstName lastName preferences { profile { avatar } } } } } startCursor endCursor } }"

    const val OPERATION_NAME: String = "Invitations"
  }
}
