package app.data.local

import conversion2.ConversionOperation
import kotlinx.coroutines.flow.Flow

/**
 * The conversion operations stored on the device (Room), by user; the Kotlin form of the decompiled
 * `app.data.remote.RemoteDataSource`, whose suspend members Kotlin callers can't reach.
 */
interface LocalConversionOperationDataSource {
    fun fetch(userId: String, operationId: String): Flow<ConversionOperation?>

    suspend fun fetchSuspend(userId: String, operationId: String?)

    fun find(userId: String): Flow<List<ConversionOperation>>

    suspend fun querySuspend(operation: ConversionOperation)
}
