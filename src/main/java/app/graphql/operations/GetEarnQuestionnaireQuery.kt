/*
 * Describes a GraphQL query with no variables that reads the earnQuestionnaire field of
 * userPreferences, and gives the Apollo runtime its text, name and id. UserPreferencesAdapter
 * parses responses into Data, whose nullable UserPreferences holds the questionnaire as a
 * JSONObject. rootField gives the runtime the selection tree from UserPreferencesQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.UserPreferencesAdapter
import app.query.UserPreferencesQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

class GetEarnQuestionnaireQuery : Query<GetEarnQuestionnaireQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = UserPreferencesAdapter.obj()

  /**
   * The operation declares no variables, so nothing is written to the writer.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = Unit

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(UserPreferencesQuery.__root)
      .build()

  /**
   * The class has no properties, so any two instances compare equal and share one hash code taken
   * from the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      GetEarnQuestionnaireQuery::class

  public override fun hashCode(): Int = GetEarnQuestionnaireQuery::class.hashCode()

  public data class Data(
    public val userPreferences: UserPreferences?,
  ) : Query.Data

  public data class UserPreferences(
    public val earnQuestionnaire: org.json.JSONObject?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "18a14543d52d5e5c388635ff156faf906c8424f1084bc6c5c25fe81c57481b62"

    public val OPERATION_DOCUMENT: String
      get() = "query GetEarnQuestionnaire { userPreferences { earnQuestionnaire } }"

    public const val OPERATION_NAME: String = "GetEarnQuestionnaire"
  }
}
