/*
 * Streams one conversion operation for the current user and follows changes of user id.
 */
package app.functions2

import app.operation.repository.ConversionOperationRepository
import app.user.GetMeUserUseCase
import conversion2.ConversionOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetConversionOperationFlow(
    private val conversionOperationRepository: ConversionOperationRepository,
    private val getMeUserUseCase: GetMeUserUseCase,
) : StringResultSupplier {
    override fun invoke(operationId: String): Flow<ConversionOperation?> {
        // An error in the user flow is caught and ends it quietly, so the result completes instead
        // of failing. Repeated emissions of the same id are dropped, so the repository is not
        // subscribed to again.
        return getMeUserUseCase()
            .catch { }
            .map { user -> user.id }
            .distinctUntilChanged()
            .transformLatest { userId ->
                emitAll(conversionOperationRepository.observeOperation(userId, operationId))
            }
    }
}
