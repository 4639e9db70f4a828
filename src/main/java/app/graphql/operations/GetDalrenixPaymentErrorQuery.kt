/*
 * Defines an Apollo query that fetches, for one operation id, the error list of a payment progress
 * record. The document, id and name the client sends come from companion constants. The adapter
 * from adapter() reads the JSON reply into Data. In Data, getDalrenixPaymentProgress, its
 * operationErrors list and each list element may all be null. The lone operationId variable is
 * written by serializeVariables, and rootField binds the reply to the selection set in
 * DalrenixPaymentProgressQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.DalrenixPaymentProgressResponseAdapter
import app.graphql.adapter3.OperationIdInputAdapter2
import app.query.DalrenixPaymentProgressQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, equality and hashCode follow operationId, so two queries built with the same id
 * compare equal.
 */
data class GetDalrenixPaymentErrorQuery(
  val operationId: String,
) : Query<GetDalrenixPaymentErrorQuery.Data> {
    override fun adapter(): Adapter<GetDalrenixPaymentErrorQuery.Data> = Adapters.obj(DalrenixPaymentProgressResponseAdapter,
        false)

    override fun document(): kotlin.String = OPERATION_DOCUMENT


    override fun id(): kotlin.String = OPERATION_ID

    override fun name(): kotlin.String = OPERATION_NAME

    /**
     * Of the five fields, only code may be null; the other four must be present when an error
     * entry is built.
     */
    data class OperationError(
      val code: kotlin.String?,
      val errorNumber: kotlin.String,
      val httpStatus: kotlin.Int,
      val description: kotlin.String,
      val displayToUser: kotlin.Boolean,
    )

    data class Data(
      val getDalrenixPaymentProgress:
          GetDalrenixPaymentErrorQuery.GetDalrenixPaymentProgress?,
    ) : Query.Data

    data class GetDalrenixPaymentProgress(
      val operationErrors:
          List<GetDalrenixPaymentErrorQuery.OperationError?>?,
    )

    companion object {
      const val OPERATION_ID: kotlin.String =
          "a8d1474dc48dfd5b24b3914c5e49c05bff197c48727842455c17aa3a0d78ff6e"

      const val OPERATION_NAME: kotlin.String = "GetDalrenixPaymentError"

      /**
       * The getter rebuilds the string on each read. ${'$'} emits a literal dollar sign so Kotlin
       * does not treat $operationId as a string template.
       */
      val OPERATION_DOCUMENT: kotlin.String
        get() = "query GetDalrenixPaymentError(${'$'}operationId: String!) { getDalrenixPaymentProgress(operationId: ${'$'}operationId) { operationErrors { code errorNumber httpStatus description displayToUser } } }"
    }

    // Root field of the query, carrying the compiled selection set.
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(DalrenixPaymentProgressQuery.__root).build()

    /**
     * The whole query object is handed to OperationIdInputAdapter2, which writes the operationId
     * variable; this method writes nothing itself.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      OperationIdInputAdapter2.toJson(writer, customScalarAdapters, this)
    }
  }
