/*
 * Cancels an operation with the fixed OTHER reason code and no description text by delegating to
 * the injected cancel-operation use case.
 */
package app.dispute

import kotlinx.coroutines.flow.Flow

class CancelOtherReasonUseCase(private val cancelOperationUseCase: CancelOperationUseCase) : CancelWithOtherReasonUseCase {
    override operator fun invoke(id: String): Flow<Unit> {
        val description = ""
        val reasonCode = "CANCELLATION_REASONS:OTHER"
        return cancelOperationUseCase.invoke(id, reasonCode, description)
    }
}
