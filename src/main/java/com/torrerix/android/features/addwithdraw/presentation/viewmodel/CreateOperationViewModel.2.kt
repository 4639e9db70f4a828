package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.RequestOperationResponse
import app.message.handler.LoadResult

class CreateOperationViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val args = OperationRequestData(savedStateHandle)

    /**
     * Pairs the request response with the operation type taken from navigation args; the type may
     * be null.
     */
    class CreateOperationResult(val operationResponse: RequestOperationResponse, val operationType: OperationData?)
}

/**
 * Reports true when any of the four results is still LoadResult.Loading; false only once none of
 * them is.
 */
private class AnyLoading : suspend (LoadResult<*>, LoadResult<*>, LoadResult<*>, LoadResult<*>) -> Boolean {
    override suspend fun invoke(
        cardsId: LoadResult<*>,
        coopInfo: LoadResult<*>,
        customerParams: LoadResult<*>,
        op3: LoadResult<*>
    ): Boolean {
        return cardsId == LoadResult.Loading || coopInfo == LoadResult.Loading || customerParams == LoadResult.Loading || op3 == LoadResult.Loading
    }

}

/**
 * Swallows every upstream error, so the flow just completes without emitting anything further.
 */
private class CatchHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) = Unit
}

class MappedFlow(
    val flow: Flow<Any>,
    private val thisRef: CreateOperationViewModel
) : Flow<CreateOperationViewModel.CreateOperationResult> {
    override suspend fun collect(collector: FlowCollector<CreateOperationViewModel.CreateOperationResult>) {
        flow.collect(MappedFlowCollector(collector, thisRef))
    }

    class MappedFlowCollector(
        private val collector: FlowCollector<CreateOperationViewModel.CreateOperationResult>,
        private val thisRef: CreateOperationViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast throws ClassCastException if the upstream emits anything other than a
            // RequestOperationResponse; operationType is read from args at each emission.
            collector.emit(CreateOperationViewModel.CreateOperationResult(value as RequestOperationResponse, thisRef.args.operationType))
        }
    }
}
