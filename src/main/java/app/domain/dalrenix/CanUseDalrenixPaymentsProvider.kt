package app.domain.dalrenix

import kotlinx.coroutines.flow.Flow

/** Whether the signed-in user may pay with Dalrenix; the home calls it as a use case. */
interface CanUseDalrenixPaymentsProvider {
    fun provideValue(): Flow<Boolean>

    operator fun invoke(): Flow<Boolean> = provideValue()
}
