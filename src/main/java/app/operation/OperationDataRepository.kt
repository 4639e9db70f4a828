/*
 * Hands every peer and operation query straight to the operation data source and returns its
 * result flows unchanged, with no caching, mapping or error handling added here.
 */
package app.operation

import app.data.OperationDataSource
import app.operations.TrustLevel
import kotlinx.coroutines.flow.Flow

class OperationDataRepository(private val dataSource: OperationDataSource) : PeerRatingRepository {
    override fun getPeerDetails(
        peerId: String,
        operationId: String,
        type: TrustLevel
    ): Flow<KotlinResult<OperationData>> = dataSource.getPeerDetails(peerId, operationId, type)

    override fun getPeerOperations(peerId: String): Flow<KotlinResult<List<OperationData>>> =
        dataSource.getPeerOperations(peerId)

    /**
     * The progress value is forwarded exactly as given, with no range check in this class.
     */
    override fun updateOperationProgress(operationId: String, value: Double): Flow<KotlinResult<Unit>> =
        dataSource.updateOperationProgress(operationId, value)

    override fun getPeerOperationDetails(
        peerId: String,
        operationId: String,
        type: TrustLevel
    ): Flow<KotlinResult<OperationData>> = dataSource.getPeerOperationDetails(peerId, operationId, type)
}
