/*
 * Sends an operation to mediation with a description and files, then suspends until the first
 * result from the data source flow and returns it.
 */
package app.operation

import app.message.handler.FileUpload
import app.operation.datasource.MediateOperationDataSource
import kotlinx.coroutines.flow.first

internal class MediateOperationAdapter(
    private val mediateOperationDataSource: MediateOperationDataSource
) : MediateOperationRepository {

    override suspend fun mediateOperation(
        id: String,
        description: String,
        files: List<FileUpload>
    ) = mediateOperationDataSource.mediateOperation(id, description, files).first()
}
