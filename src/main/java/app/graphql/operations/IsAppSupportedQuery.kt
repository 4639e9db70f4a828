/*
 * Asks the server whether an app build is supported and gets back a single nullable Boolean. The
 * optional build variable is written by BuildInputAdapter from this instance,
 * IsAppSupportedAdapter reads the response into Data, and rootField takes its selections from
 * app.query.IsAppSupportedQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.BuildInputAdapter
import app.graphql.adapter3.IsAppSupportedAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.schema.QueryType

data class IsAppSupportedQuery(
    val build: Optional<String?> = Optional.Absent
) : QueryOperation<IsAppSupportedQuery.Data> {
    companion object {
        val OPERATION_DOCUMENT : kotlin.String
            get() = "query IsAppSupported(${'$'}build: String) { isAppSupported(build: ${'$'}build) }"
        const val OPERATION_ID : kotlin.String = "9421545315c6ba75bcbd04d5b39149b13d287de084705c378005fc7b5f992b55"
        const val OPERATION_NAME : kotlin.String = "IsAppSupported"
    }

    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    override fun adapter(): Adapter<app.graphql.operations.IsAppSupportedQuery.Data> = IsAppSupportedAdapter.obj()

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(app.query.IsAppSupportedQuery.__root).build()

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        BuildInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val isAppSupported: kotlin.Boolean?
    ) : Operation.Builder
}
