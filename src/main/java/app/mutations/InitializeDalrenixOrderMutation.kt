/*
 * Describes one GraphQL mutation that sends a QR string and reads back a single string result. The
 * data class holds the variable. serializeVariables hands the whole instance to QrInputAdapter for
 * writing. adapter() wraps InitializeDalrenixOrderDataAdapter to read the reply into Data, and
 * rootField() supplies the compiled selections rooted at the mutation type. id(), name() and
 * document() only return the companion constants, so the query text and its identifier stay
 * paired.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.InitializeDalrenixOrderDataAdapter
import app.graphql.adapter2.QrInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.InitializeDalrenixOrderQrOperation

data class InitializeDalrenixOrderMutation(
    val qr: String
) : VersionedOperation<InitializeDalrenixOrderMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
        Adapters.obj(InitializeDalrenixOrderDataAdapter)

    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
            .selections(InitializeDalrenixOrderQrOperation.__root)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        QrInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "73777f1111d7777c122721f3b4b0f41d7e551828ffb847430f8ad58a6050f02d"

        const val OPERATION_NAME: String = "InitializeDalrenixOrder"

        /**
         * The String! declaration makes qr required, which the non-nullable Kotlin property
         * already matches.
         */
        val OPERATION_DOCUMENT: String =
            "mutation InitializeDalrenixOrder(\$qr: String!) { initializeDalrenixOrder(qr: \$qr) }"
    }

    data class Data(
        val initializeDalrenixOrder: String
    ) : Operation.Data
}
