/*
 * Describes a GraphQL mutation that submits a single code for the secondary email and reads back a
 * nullable Boolean. CodeInputAdapter3 writes the code variable from this instance, and
 * VerifySecondaryEmailDataAdapter fills Data from the reply. rootField() builds the compiled field
 * from VerifySecondaryEmailOperation's selections on the mutation type. The companion constants
 * feed id(), name() and document().
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CodeInputAdapter3
import app.graphql.adapter2.VerifySecondaryEmailDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.VerifySecondaryEmailOperation

data class VerifySecondaryEmailMutation(
    val code: String
) : VersionedOperation<VerifySecondaryEmailMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = Adapters.obj(VerifySecondaryEmailDataAdapter)

    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
            .selections(VerifySecondaryEmailOperation.__root)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CodeInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "3e06d980d855dc543ae33f8355ad74cf2e73295295a7291db1408860bf00347f"

        const val OPERATION_NAME: String = "VerifySecondaryEmail"

        /**
         * code is declared LimitedString! in the document but held as a plain String here, so the
         * schema type appears only in this text.
         */
        val OPERATION_DOCUMENT: String =
            "mutation VerifySecondaryEmail(\$code: LimitedString!) { verifySecondaryEmail(code: \$code) }"
    }

    /**
     * The field is nullable, so a reply can yield true, false or null, and callers must handle all
     * three.
     */
    data class Data(
        val verifySecondaryEmail: Boolean?
    ) : Operation.Data
}
