package app.domain.dalrenix

import kotlinx.coroutines.flow.Flow

/** Whether the signed-in user may pay with Dalrenix (the user's canUseDalrenixPayments field). */
interface GetCanUseDalrenixPaymentsDataSource {
    fun observeCanUseDalrenixPayments(): Flow<Boolean>
}
