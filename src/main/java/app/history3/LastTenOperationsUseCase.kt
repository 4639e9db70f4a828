/*
 * For each list emitted by the state provider, emits the first payment-type activity item.
 */
package app.history3

import app.activity.ActivityItem
import app.activity2.StateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastTenOperationsUseCase(private val getLastTenOperationsRepository: StateProvider) : SuspendThunk {

    override suspend fun invoke(): Flow<ActivityItem?> {
        return PaymentOperationsFlow(getLastTenOperationsRepository.getState())
    }

    private class PaymentOperationsFlow(private val flow: Flow<List<ActivityItem>>) : Flow<ActivityItem?> {
        override suspend fun collect(collector: FlowCollector<ActivityItem?>) {
            // Emits once for every upstream list, and emits null when the list is empty or holds
            // no payment, so collectors see every update.
            flow.collect { emittedItems ->
                val paymentItem = emittedItems.firstOrNull { it.operationType.isPayment() }
                collector.emit(paymentItem)
            }
        }
    }
}
