/*
 * Defines an argument-free query for the user's first activities: the document text, the nested
 * result classes it decodes into, and the hooks the client calls to send it and parse the reply.
 * The rootField selections come from app.query.AnalyticsActivityQuery and the reply is read
 * through AnalyticsActivityResponseAdapter. A field added to the document therefore needs matching
 * entries in the data classes, the selections and the adapter.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.AnalyticsActivityResponseAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.schema.ActivityType
import app.schema.OperationsType
import app.schema.QueryType
import java.util.Date

/**
 * The user's first activities (first add, first log-ins, first withdrawal), as
 * `app.apollo2.ApolloRepository` asks for them.
 */
class ActivitiesQuery : QueryOperation<ActivitiesQuery.Data> {
    data class Data(val analyticsActivity: AnalyticsActivity) : Operation.Data

    data class AnalyticsActivity(val firstActivities: FirstActivity)

    /**
     * Each list is itself non-null but may contain null entries.
     */
    data class FirstActivity(
        val id: String,
        val firstAdds: List<Activity?>,
        val firstLogins: List<SessionInfo?>,
        val firstWithdraws: List<Activity?>,
    )

    data class Activity(
        val activityType: ActivityType,
        val completedDate: Date,
        val operationId: String,
        val operationType: OperationsType,
    )

    data class SessionInfo(val loginDate: Date, val source: String, val deviceType: String)

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = Adapters.obj(AnalyticsActivityResponseAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
        .selections(app.query.AnalyticsActivityQuery.__root).build()

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no variables, every instance asks for the same thing, so any two are equal; hashCode
     * uses the operation name, which gives all instances one hash, as equals requires.
     */
    override fun equals(other: Any?): Boolean = other is ActivitiesQuery

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    companion object {
        const val OPERATION_NAME: String = "AnalyticsActivity"

        // A getter, so the string is concatenated again on each read.
        val OPERATION_DOCUMENT: String
            get() = "query AnalyticsActivity { analyticsActivity { firstActivities { id " +
                "firstAdds { activityType completedDate operationId operationType } " +
                "firstLogins { loginDate source deviceType } " +
                "firstWithdraws { activityType completedDate operationId operationType } } } }"
    }
}
