/*
 * Describes the UploadAttachment GraphQL mutation, which sends a file with a required service name
 * and an optional transformations list and room id. serializeVariables hands the instance to a
 * variables adapter, and the response adapter fills Data with the new attachment's id.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.AttachmentAdapter as UploadAttachmentAdapter
import app.graphql.adapter2.FileInputAdapter as UploadAttachmentMutation_VariablesAdapter
import app.schema.MutationSchema
import app.selections.UploadFileOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UploadAttachmentMutation(
    val file: Upload,
    val transformations: Optional<List<String?>?> = Optional.Absent,
    val service: String,
    val roomId: Optional<String?> = Optional.Absent,
) : Mutation<UploadAttachmentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationSchema.type
    ).selections(UploadFileOperation.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UploadAttachmentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UploadAttachmentAdapter.obj()

    data class Data(
        val attachment: Attachment?,
    ) : Mutation.Data

    data class Attachment(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "2c1aa0f6fdafaffb10a98232caaa141c0119bbe3fe8c809271167e83a90ede71"

        const val OPERATION_NAME: String = "UploadAttachment"

        val OPERATION_DOCUMENT: String
            get() = "mutation UploadAttachment(${"$"}file: Upload!, ${"$"}transformations: [String], ${"$"}service: String!, ${"$"}roomId: String) { attachment: uploadFile(file: ${"$"}file, transformations: ${"$"}transformations, service: ${"$"}service, roomId: ${"$"}roomId) { id } }"
    }
}
