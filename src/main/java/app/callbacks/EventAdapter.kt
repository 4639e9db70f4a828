package app.callbacks

import kotlinx.coroutines.flow.Flow

/** A stream by an operation's id (`OperationListFlowProviderImpl`). */
interface EventAdapter {
    operator fun invoke(operationId: String): Flow<Any?>
}
