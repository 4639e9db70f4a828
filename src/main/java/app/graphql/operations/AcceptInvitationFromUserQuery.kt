package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CodeInputAdapter
import app.graphql.adapter3.UserByInvitationCodeAdapter
import app.query.UserByInvitationCodeQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query that looks up the user behind an invitation code; Data.userByInvitationCode is null when
 * nothing is returned for the code.
 */
data class AcceptInvitationFromUserQuery(
  val code: String,
) : Query<AcceptInvitationFromUserQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      UserByInvitationCodeAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The code is declared LimitedString! in the document, so the adapter must emit it as a
    // non-null value.
    CodeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", type = QueryType.type)
      .selections(UserByInvitationCodeQuery.__root)
      .build()

  data class Data(
    val userByInvitationCode: UserByInvitationCode?,
  ) : Query.Data

  data class UserByInvitationCode(
    val id: String,
    val email: String,
    val username: String?,
  )

  companion object {
    /**
     * Must stay in step with OPERATION_DOCUMENT, because persisted-query lookups on the server use
     * this id.
     */
    const val OPERATION_ID: String = "7abaf53c6341e649419e6e3369e830e5c9d9741b830a84bb82d1f487501f59eb"

    const val OPERATION_NAME: String = "AcceptInvitationFromUser"

    val OPERATION_DOCUMENT: String
      get() = "query AcceptInvitationFromUser(\$code: LimitedString!) { userByInvitationCode(code: \$code) { id email username } }"
  }
}
