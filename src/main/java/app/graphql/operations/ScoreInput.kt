/*
 * Describes one GraphQL mutation to Apollo's runtime. The data class carries the two variables,
 * and Apollo asks it for the id, document and name to build the request. It writes the variables
 * through ScoreInputAdapter and parses the answer with ScorePeerAdapter. rootField supplies the
 * compiled selections. Two instances with equal operationId and score are equal.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.ScoreInputAdapter
import app.graphql.adapter3.ScorePeerAdapter
import app.schema.MutationSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The ScorePeer mutation under the name its caller (`app.cancel.ApolloPeerRepository.scorePeer`) and its adapters
 * (`ScoreInputAdapter`, `ScorePeerAdapter`, `IdAdapter2`) give it: the user scores the other party of an operation;
 * the answer holds the scored peer's id.
 */
data class ScoreInput(
    val operationId: String,
    val score: Double,
) : Mutation<ScoreInput.ScorePeer> {
    /**
     * scorePeer is null whenever the server answers null for that field.
     */
    data class ScorePeer(val scorePeer: Id?) : Mutation.Data

    data class Id(val id: String)

    /**
     * Identifies the document when persisted queries are used, so it has to match
     * OPERATION_DOCUMENT as the server knows it.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names written here must match the variables declared in OPERATION_DOCUMENT
        // ($operationId, $score).
        ScoreInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<ScorePeer> = ScorePeerAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationSchema.type).selections(app.query.ScorePeerMutation.__root).build()

    companion object {
        const val OPERATION_ID: String = "9e70010c12f3a4c80bc8796c041ca74bea21ed93b33d65fe27e3142e18fa0b90"
        const val OPERATION_NAME: String = "ScorePeer"
        // This is a getter, so the string is rebuilt on each read; the \$ escapes keep the GraphQL
        // variable markers literal.
        val OPERATION_DOCUMENT: String
            get() = "mutation ScorePeer(\$operationId: UUID!, \$score: Float!) { scorePeer(operationId: \$operationId, score: \$score) { id } }"
    }
}
