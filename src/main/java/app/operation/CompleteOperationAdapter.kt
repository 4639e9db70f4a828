/*
 * Completes an operation with its files and description by waiting for the data source's first
 * result and returning that as the repository result.
 */
package app.operation

import app.message.handler.FileUpload
import app.operation.datasource.CompleteOperationDataSource
import kotlinx.coroutines.flow.first

internal class CompleteOperationAdapter(
    private val completeOperationDataSource: CompleteOperationDataSource
) : CompleteOperationRepository {

    override suspend fun completeOperation(
        id: String,
        files: List<FileUpload>,
        description: String
    ) = completeOperationDataSource.completeOperation(id, files, description).first()
}
