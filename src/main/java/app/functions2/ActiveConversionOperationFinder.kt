/*
 * Finds the user's ongoing conversion operation from one snapshot of the repository's operations
 * flow. It does not keep observing, so later changes to the stored operations are not seen by this
 * call.
 */
package app.functions2

import app.conversion.usecase.GetConversionOngoingUseCase
import app.operation.repository.ConversionOperationRepository
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import kotlinx.coroutines.flow.firstOrNull

class ActiveConversionOperationFinder(
    private val repository: ConversionOperationRepository,
) : GetConversionOngoingUseCase {
    override suspend fun invoke(userId: String): ConversionOperation? {
        // Only the first emission is read; null is returned if the flow emits nothing, the list is
        // null, or no operation has the ONGOING status.
        return repository.observeOperations(userId).firstOrNull()?.firstOrNull { operation ->
            operation?.conversionOperationStatus == ConversionOperationStatus.ONGOING
        }
    }
}
